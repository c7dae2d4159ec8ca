/*
 * Builds an OE lookup request as a head and a body. The constructor creates both, so a new request
 * has a non-null head and body until a setter replaces one.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class OERequestBean implements Serializable {

    public OERequestBodyBean body;
    public OERequestHeadBean head;

    public OERequestBean() {
        head = new OERequestHeadBean();
        body = new OERequestBodyBean();
    }

    public OERequestBodyBean getBody() {
        return body;
    }

    public OERequestHeadBean getHead() {
        return head;
    }

    public void setBody(OERequestBodyBean body) {
        this.body = body;
    }

    public void setHead(OERequestHeadBean head) {
        this.head = head;
    }

}
