package com.jy.eval.corelib.network.retrofit;

/**
 * Result of one request of NetWorkRequest: exactly one of the two methods is called.
 */
public interface NetworkResponse<T extends BaseResponseEntity> {

    void onDataReady(T data);

    /**
     * @param requestCode the request code the call was started with
     * @param errorCode   the HTTP status, or -1 when no response arrived
     * @param message     the error text
     */
    void onDataError(int requestCode, int errorCode, String message);
}
