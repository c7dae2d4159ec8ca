/*
 * Wraps a brand-list request as a head and a body, both created at construction, so getHead and
 * getBody return usable objects unless a setter replaces one with null.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class CarBrandRequestBean implements Serializable {
    public CarBrandRequestHeadBean head = new CarBrandRequestHeadBean();
    public CarBrandRequestBodyBean body = new CarBrandRequestBodyBean();

    public CarBrandRequestBodyBean getBody() {
        return body;
    }

    public CarBrandRequestHeadBean getHead() {
        return head;
    }

    public void setBody(CarBrandRequestBodyBean body) {
        this.body = body;
    }

    public void setHead(CarBrandRequestHeadBean head) {
        this.head = head;
    }
}
