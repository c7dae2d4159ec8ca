/*
 * Empty static handlers for two EMMessageListener group read-receipt callbacks; each takes the
 * listener and returns without acting.
 */
package listeners;

import com.hyphenate.EMMessageListener;

import java.util.List;

/**
 * 消息监听接口的默认实现
 */
public final class MessageListenerDefaults {
    public static void $default$onGroupMessageRead(EMMessageListener listener, List list) {

    }

    public static void $default$onReadAckForGroupMessageUpdated(EMMessageListener listener) {

    }
}
