/*
 * Shows a chat message as a row with one text view that holds the message's text body. It uses the
 * same layout and view id as the conference-invite row, so the two look the same. Only onSetUpView
 * fills in content; onViewUpdate does nothing.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.R;

public class ChatRowLive extends EaseChatRow {

    private TextView contentView;

    public ChatRowLive(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void onInflateView() {
        // Reuses the conference-invite layout, so any change to that layout also changes this row.
        inflater.inflate(R.layout.em_row_conference_invite, this);
    }

    @Override
    public void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onViewUpdate(EMMessage msg) {
    }

    @Override
    public void onSetUpView() {
        // Throws ClassCastException if the message body is not a text body.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        contentView.setText(txtBody.getMessage());
    }

}
