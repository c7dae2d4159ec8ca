/*
 * Outgoing payment request that pairs an OrderPayRequestHeadBean with a
 * BBYPOrderPayRequestBodyBean. Both are created at construction, so the getters return objects
 * ready to fill unless a setter or the public fields replace them with null.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestHeadBean;

import java.io.Serializable;

public class BBYPOrderPayRequestBean implements Serializable {
    public OrderPayRequestHeadBean getHead() {
        return head;
    }

    public BBYPOrderPayRequestBodyBean getBody() {
        return body;
    }

    public void setHead(OrderPayRequestHeadBean head) {
        this.head = head;
    }

    public void setBody(BBYPOrderPayRequestBodyBean body) {
        this.body = body;
    }

    public OrderPayRequestHeadBean head = new OrderPayRequestHeadBean();
    public BBYPOrderPayRequestBodyBean body = new BBYPOrderPayRequestBodyBean();
}
