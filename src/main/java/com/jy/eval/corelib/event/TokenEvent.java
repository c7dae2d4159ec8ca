/*
 * Carries six values that are set once in the constructor and only read afterwards. Together they
 * let a subscriber reach the request again, along with the code, tag and listener it was sent
 * with.
 */
package com.jy.eval.corelib.event;

import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import retrofit2.Call;

/**
 * Posted by NetWorkRequest when the server rejects the token; carries the request so that it can
 * be sent again after the token is refreshed.
 */
public class TokenEvent extends BaseEvent {

    private final boolean invalid;
    private final String businessCode;
    private final String tag;
    private final int requestCode;
    /**
     * A raw Retrofit Call runs only once, so sending the same request again needs a clone of it.
     */
    private final Call requestCall;
    /**
     * The listener paired with the request, so the new result can reach the same receiver.
     */
    private final NetworkResponse responseListener;

    public TokenEvent(boolean invalid, String businessCode, String tag, int requestCode, Call requestCall,
                      NetworkResponse responseListener) {
        this.invalid = invalid;
        this.businessCode = businessCode;
        this.tag = tag;
        this.requestCode = requestCode;
        this.requestCall = requestCall;
        this.responseListener = responseListener;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getTag() {
        return tag;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Call getRequestCall() {
        return requestCall;
    }

    public NetworkResponse getResponseListener() {
        return responseListener;
    }
}
