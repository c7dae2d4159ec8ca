package com.syririx.common.bean.task.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks in the background; results come back on the main thread through its handler.
 */
public class TinyTaskExecutor {
    private static Handler mainThreadHandler;

    public static synchronized Handler getMainThreadHandler() {
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mainThreadHandler;
    }
}
