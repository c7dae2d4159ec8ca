// Stand-in for Umeng push's Xiaomi channel (com.umeng.umsdk:xiaomi-umengaccs, not served by Maven Central).
// The channel needs Xiaomi's push service, which this build does not have: register does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String xiaomiId, String xiaomiKey) {
        Log.i("MiPushRegistar", "Xiaomi push channel not available; not registered");
    }
}
