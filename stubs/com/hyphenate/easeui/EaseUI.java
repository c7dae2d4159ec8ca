// Stand-in for EaseUI (com.hyphenate.easeui, Easemob's UI source module; no Maven artifact): the members the app calls.
package com.hyphenate.easeui;

import android.app.Application;
import android.content.Context;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** True in the app's main process (process name = the application's process name). */
    public boolean isMainProcess(Context context) {
        String processName = Application.getProcessName();
        return processName != null && processName.equals(context.getApplicationInfo().processName);
    }
}
