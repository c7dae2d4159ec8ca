/*
 * Shows a chat message as a row whose single text view holds the message's text body. It follows
 * the EaseChatRow steps: inflate the invite layout, look up the text view, then fill it in
 * onSetUpView.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.R;

public class ChatRowConferenceInvite extends EaseChatRow {

	private TextView contentView;

	public ChatRowConferenceInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	@Override
	public void onInflateView() {
		inflater.inflate(R.layout.em_row_conference_invite, this);
	}

	@Override
	public void onFindViewById() {
		contentView = (TextView) findViewById(R.id.tv_chatcontent);
	}

	/**
	 * Left empty, so a later update to the message does not refresh the row.
	 */
	@Override
	public void onViewUpdate(EMMessage msg) {
	}

	@Override
	public void onSetUpView() {
		// The cast expects a text body, so a message with any other body type throws
		// ClassCastException here.
		EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
		contentView.setText(txtBody.getMessage());
	}

}
