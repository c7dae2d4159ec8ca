package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

/**
 * Answer of the voice upload (the app only waits for it to finish).
 */
public class SendVoiceCallbackBean implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
