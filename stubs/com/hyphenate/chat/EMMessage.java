// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.adapter.message.EMAMessage;

import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;

/** One chat message: type, direction, body, ext attributes, ids and time. */
public class EMMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private Type type = Type.TXT;
    private Direct direct = Direct.SEND;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private final Map<String, Object> ext = new Hashtable<>();
    private String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private String from;
    private String to;
    boolean unread = true;
    boolean acked;

    private EMCallBack statusCallback;

    public EMMessage(EMAMessage message) {
    }

    /** A text message to send to the user (or group) {@code to}. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(null);
        message.to = to;
        message.from = EMClient.getInstance().getCurrentUser();
        message.addBody(new EMTextMessageBody(content));
        return message;
    }

    /** A group message another member sent, as the IM server hands it on. */
    static EMMessage received(String msgId, String from, String groupId, String content, Map<?, ?> ext) {
        EMMessage message = new EMMessage(null);
        message.msgId = msgId;
        message.from = from;
        message.to = groupId;
        message.direct = Direct.RECEIVE;
        message.chatType = ChatType.GroupChat;
        message.addBody(new EMTextMessageBody(content));
        if (ext != null) {
            for (Map.Entry<?, ?> e : ext.entrySet()) {
                Object value = e.getValue() instanceof Double && (Double) e.getValue() == Math.rint((Double) e.getValue())
                        ? (Object) ((Double) e.getValue()).intValue() : e.getValue();
                if (e.getKey() != null && value != null) message.ext.put(String.valueOf(e.getKey()), value);
            }
        }
        return message;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setAttribute(String attribute, String value) {
        ext.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        ext.put(attribute, value);
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack statusCallback() {
        return statusCallback;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
        if (body instanceof EMTextMessageBody) {
            type = Type.TXT;
        }
    }

    /** The message's ext attributes (keys and values as set by the sender). */
    public Map<String, Object> ext() {
        return ext;
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object value = ext.get(attribute);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The other party of a one-to-one chat (the sender of a received message, the receiver of a sent one), or the group. */
    public String conversationId() {
        return direct == Direct.RECEIVE && chatType == ChatType.Chat ? from : to;
    }

    public boolean isAcked() {
        return acked;
    }
}
