/*
 * Wraps a series request as a head and a body, both created at construction, so getHead and
 * getBody return usable objects unless a setter replaces one with null.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class CarSeriesRequestBean implements Serializable {
    public CarSeriesRequestHeadBean head = new CarSeriesRequestHeadBean();
    public CarSeriesRequestBodyBean body = new CarSeriesRequestBodyBean();

    public CarSeriesRequestBodyBean getBody() {
        return body;
    }

    public CarSeriesRequestHeadBean getHead() {
        return head;
    }

    public void setBody(CarSeriesRequestBodyBean body) {
        this.body = body;
    }

    public void setHead(CarSeriesRequestHeadBean head) {
        this.head = head;
    }
}
