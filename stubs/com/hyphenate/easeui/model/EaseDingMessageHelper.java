// Stand-in for EaseUI (com.hyphenate.easeui, Easemob's UI source module; no Maven artifact): the members the app calls.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

/** Read receipts for "ding" (group ack) messages. */
public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    /**
     * Sends the ack over the IM session. There is no IM server in this build and the client never
     * logs in, so nothing is sent and nothing is marked as acked.
     */
    public void sendAckMessage(EMMessage message) {
    }
}
