// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served by Maven Central).
// No Xiaomi push service exists in this build, so messages arrive only as broadcasts that carry a
// MiPushMessage under "key_message" (the SDK's extra name); those are handed to onReceiveMessage.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String KEY_MESSAGE = "key_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent == null ? null : intent.getSerializableExtra(KEY_MESSAGE);
        if (message instanceof MiPushMessage) {
            onReceiveMessage(context, (MiPushMessage) message);
        }
    }

    public void onReceiveMessage(Context context, MiPushMessage message) {
    }
}
