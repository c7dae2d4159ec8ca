/*
 * Base for models that start network calls through the NetWorkRequest singleton and push
 * CoreMessage values into the view model's message LiveData. bindMessage sets that LiveData and
 * onDestroy clears it.
 */
package com.jy.eval.corelib.viewmodel;

import com.jy.eval.corelib.network.retrofit.NetWorkRequest;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import retrofit2.Call;

/**
 * Base of the module's models: runs the Retrofit calls and sends messages to the page through its
 * view model.
 */
public class CoreModel {

    public final String TAG = getClass().getSimpleName();

    /**
     * Null before bindMessage and after onDestroy; sendMessage drops any message sent while it is
     * null.
     */
    private CoreLiveData<CoreMessage> messageLiveData;

    public void bindMessage(CoreLiveData<CoreMessage> messageLiveData) {
        this.messageLiveData = messageLiveData;
    }

    public void asyncNetWork(String tag, int requestCode, Call call, NetworkResponse response) {
        // Passes the tag, request code, call and response callback to the shared NetWorkRequest
        // instance.
        NetWorkRequest.getInstance().asyncNetWork(tag, requestCode, call, response);
    }

    public void asyncNetWork(boolean isShowLoading, String tag, int requestCode, Call call, NetworkResponse response) {
        NetWorkRequest.getInstance().asyncNetWork(tag, requestCode, call, response);
    }

    public void sendMessage(CoreMessage message) {
        if (messageLiveData != null) {
            // postValue may be called from any thread, and LiveData delivers the value on the main
            // thread. If several values are posted before that happens, only the last one arrives.
            messageLiveData.postValue(message);
        }
    }

    public void showMessage(String message) {
        sendMessage(new CoreMessage(CoreMessage.MSG_TOAST, message));
    }

    public void onDestroy() {
        messageLiveData = null;
    }
}
