/*
 * Wraps a verification-code request as a head plus a VerificationCodeRequestBodyBean body, and
 * builds both at construction. The head type is the same one used by the reset-password and
 * phone-verification wrappers in this package.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

public class VerificationCodeRequestBean implements Serializable{
    public VerificationCodeRequestHeadBean head=new VerificationCodeRequestHeadBean();
    public VerificationCodeRequestBodyBean body=new VerificationCodeRequestBodyBean();

    public VerificationCodeRequestBodyBean getBody() {
        return body;
    }

    public VerificationCodeRequestHeadBean getHead() {
        return head;
    }

    public void setBody(VerificationCodeRequestBodyBean body) {
        this.body = body;
    }

    public void setHead(VerificationCodeRequestHeadBean head) {
        this.head = head;
    }
}
