package com.dorlarex.jiaanpei.immodule.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Base of the IM module's own chat rows (the custom cards the chat presenters create); the row
 * life cycle is EaseUI's.
 */
public abstract class EaseChatRow extends com.hyphenate.easeui.widget.chatrow.EaseChatRow {

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
}
