package com.jy.eval.corelib.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that passes its messages to a callback it holds weakly, so that a pending message does
 * not keep a finished screen alive.
 */
public class CoreHandler extends Handler {

    public interface CallBack {
        void handleMessage(Message msg);
    }

    private final WeakReference<CallBack> callBack;

    public CoreHandler(CallBack callBack, Looper looper) {
        super(looper);
        this.callBack = new WeakReference<>(callBack);
    }

    @Override
    public void handleMessage(Message msg) {
        CallBack cb = callBack.get();
        if (cb != null) {
            cb.handleMessage(msg);
        }
    }
}
