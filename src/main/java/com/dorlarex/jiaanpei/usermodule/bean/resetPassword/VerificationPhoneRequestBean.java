/*
 * Wraps a phone-verification request as the shared head plus a VerificationPhoneRequestBodyBean
 * body. Both are allocated at construction so callers can fill them in place. The public fields
 * and the setters are two equivalent ways to replace either part.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

public class VerificationPhoneRequestBean implements Serializable{
    public VerificationCodeRequestHeadBean head=new VerificationCodeRequestHeadBean();
    public VerificationPhoneRequestBodyBean body=new VerificationPhoneRequestBodyBean();

    public VerificationPhoneRequestBodyBean getBody() {
        return body;
    }

    public VerificationCodeRequestHeadBean getHead() {
        return head;
    }

    public void setBody(VerificationPhoneRequestBodyBean body) {
        this.body = body;
    }

    public void setHead(VerificationCodeRequestHeadBean head) {
        this.head = head;
    }
}
