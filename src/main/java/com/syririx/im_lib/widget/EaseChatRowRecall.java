/*
 * Replaces a recalled message with a notice row. The wording depends on who sent the message: one
 * string when the user sent it, and another, with a fixed name filled in, when it came from
 * someone else.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.R;

public class EaseChatRowRecall extends EaseChatRow{
    private TextView contentView;

    public EaseChatRowRecall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.em_row_recall_message, this);
    }

    @Override
    public void onFindViewById() {
        contentView = (TextView) findViewById(R.id.text_content);
    }

    /**
     * Nothing to refresh, because the notice depends only on the message direction set up in
     * onSetUpView.
     */
    @Override
    public void onViewUpdate(EMMessage msg) {
    }

    @Override
    public void onSetUpView() {
        // For a message this side sent, the self string is used with no format arguments. For any
        // other direction, the user string's placeholder gets the literal "客服".
        String str= message.direct() == EMMessage.Direct.SEND?String.format(context.getString(R.string.msg_recall_by_self))
                :
                String.format(context.getString(R.string.msg_recall_by_user),"客服");
        contentView.setText(str);
    }
}
