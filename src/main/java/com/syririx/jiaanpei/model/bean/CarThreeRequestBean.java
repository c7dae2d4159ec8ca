/*
 * Wraps a model request as a head and a body, both created at construction, so getHead and getBody
 * return usable objects unless a setter replaces one with null.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class CarThreeRequestBean implements Serializable {
    public CarThreeRequestHeadBean head = new CarThreeRequestHeadBean();
    public CarThreeRequestBodyBean body = new CarThreeRequestBodyBean();

    public CarThreeRequestBodyBean getBody() {
        return body;
    }

    public CarThreeRequestHeadBean getHead() {
        return head;
    }

    public void setBody(CarThreeRequestBodyBean body) {
        this.body = body;
    }

    public void setHead(CarThreeRequestHeadBean head) {
        this.head = head;
    }
}
