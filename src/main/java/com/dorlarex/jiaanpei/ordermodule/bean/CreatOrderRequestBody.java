/*
 * Request body carrying one damageId; its only constructor takes that id, which may be null and
 * can be replaced later with setDamageId.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CreatOrderRequestBody extends BaseInfoRequest implements Serializable {
    private String damageId;

    public CreatOrderRequestBody(String damageId) {
        this.damageId = damageId;
    }

    public String getDamageId() {
        return damageId;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }
}
