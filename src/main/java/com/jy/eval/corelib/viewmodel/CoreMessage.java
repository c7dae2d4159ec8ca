package com.jy.eval.corelib.viewmodel;

/**
 * A message from a model to its page (msgCallBack): a code and a text.
 */
public class CoreMessage {
    /**
     * Code of CoreModel.showMessage: the page shows the text as a toast.
     */
    public static final int MSG_TOAST = -1;

    public int msgCode;
    public String message;

    public CoreMessage(int msgCode, String message) {
        this.msgCode = msgCode;
        this.message = message;
    }
}
