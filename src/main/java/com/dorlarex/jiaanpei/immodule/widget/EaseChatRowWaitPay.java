package com.dorlarex.jiaanpei.immodule.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlarex.jiaanpei.immodule.R;
import com.hyphenate.chat.EMMessage;

import java.util.Map;

/**
 * The enquiry / order card in the chat room: the text of the message's ext key "msg"; a tap on
 * the bubble goes to the row's presenter (WaitPayChatPresenter opens the order or enquiry).
 */
public class EaseChatRowWaitPay extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowWaitPay(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_received_waitpay, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        bubbleLayout = findViewById(R.id.bubble);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        onSetUpView();
    }

    @Override
    protected void onSetUpView() {
        Map<String, Object> ext = message == null ? null : message.ext();
        Object msg = ext == null ? null : ext.get("msg");
        contentView.setText(msg == null || TextUtils.isEmpty(msg.toString()) ? "" : msg.toString());
    }
}
