// Stand-in for Umeng push's Huawei channel (com.umeng.umsdk:huawei-umengaccs, not served by Maven Central).
// The channel needs Huawei's push service, which this build does not have: register does nothing.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel not available; not registered");
    }
}
