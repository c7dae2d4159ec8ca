/*
 * Pairs a verification-code request head with a bind-phone body; both are created with the bean,
 * so they are non-null until a setter or a direct field write replaces them.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

public class BindPhoneRequestBean implements Serializable {

    public VerificationCodeRequestHeadBean head = new VerificationCodeRequestHeadBean();

    public BindPhoneRequestBodyBean body = new BindPhoneRequestBodyBean();



    public BindPhoneRequestBodyBean getBody() {
        return body;
    }

    public VerificationCodeRequestHeadBean getHead() {
        return head;
    }

    public void setBody(BindPhoneRequestBodyBean body) {
        this.body = body;
    }

    public void setHead(VerificationCodeRequestHeadBean head) {
        this.head = head;
    }
}
