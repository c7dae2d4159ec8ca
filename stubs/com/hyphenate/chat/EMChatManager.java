// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
// There is no IM server in this build: conversations live in memory only, and nothing reaches a peer.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = Collections.synchronizedMap(new HashMap<>());
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /** Keeps the message in its conversation; with no server to take it, its callback gets an error. */
    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        getConversation(message.getTo(), type, true).appendMessage(message);
        if (message.statusCallback() != null) {
            message.statusCallback().onError(EMError.SERVER_NOT_REACHABLE, "IM server not reachable");
        }
    }

    /** The conversations by id (the live map: lock it while iterating). */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** The SDK loads the conversations from its local database; here they are in memory already. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Sends a read receipt to the server; without a logged-in session there is none to send it to. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (!client.isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
    }
}
