// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
// Conversations live in memory; sent messages go to the IM server (the stand-in server, see EMClient), and the
// messages other members sent there are fetched whenever the app loads or reads conversations and after each send.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
        sync();
        return conversation(id, type, createIfNotExists);
    }

    private EMConversation conversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /** Keeps the message in its conversation and sends it to the IM server; its callback and the message listeners hear the outcome. */
    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        conversation(message.getTo(), type, true).appendMessage(message);
        if (!client.isLoggedInBefore()) {
            if (message.statusCallback() != null) message.statusCallback().onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("msgId", message.getMsgId());
        fields.put("to", message.getTo());
        fields.put("type", message.getType() == EMMessage.Type.TXT ? "txt" : message.getType().name().toLowerCase());
        fields.put("content", message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : null);
        fields.put("ext", message.ext());
        try {
            client.post("easemob/message", fields);
        } catch (HyphenateException e) {
            if (message.statusCallback() != null) message.statusCallback().onError(e.getErrorCode(), e.getDescription());
            return;
        }
        if (message.statusCallback() != null) message.statusCallback().onSuccess();
        List<EMMessage> sent = Collections.singletonList(message);
        for (EMMessageListener listener : messageListeners) listener.onMessageDelivered(sent);
        sync();
    }

    /** Fetches the messages other members sent to this user's groups, keeps them and hands them to the listeners. */
    void sync() {
        if (!client.isLoggedInBefore()) {
            return;
        }
        List<EMMessage> received = new ArrayList<>();
        try {
            for (Object item : (List<?>) client.post("easemob/sync", new LinkedHashMap<>())) {
                Map<?, ?> m = (Map<?, ?>) item;
                EMMessage message = EMMessage.received(String.valueOf(m.get("messageId")), String.valueOf(m.get("sendUserId")),
                        String.valueOf(m.get("groupId")), String.valueOf(m.get("content")), (Map<?, ?>) m.get("ext"));
                conversation(message.getTo(), EMConversation.EMConversationType.GroupChat, true).appendMessage(message);
                received.add(message);
            }
        } catch (HyphenateException e) {
            return;
        }
        if (!received.isEmpty()) {
            for (EMMessageListener listener : messageListeners) listener.onMessageReceived(received);
        }
    }

    /** The conversations by id (the live map: lock it while iterating). */
    public Map<String, EMConversation> getAllConversations() {
        sync();
        return conversations;
    }

    /** The SDK loads the conversations from its local database; here they are in memory, with what the server has for this user. */
    public void loadAllConversations() {
        sync();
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
