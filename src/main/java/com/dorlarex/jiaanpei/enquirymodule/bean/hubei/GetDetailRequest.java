/*
 * Serializable holder for one damage ID, set only through the constructor and exposed by no
 * getter.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.hubei;

import java.io.Serializable;

public class GetDetailRequest implements Serializable {
    private String damageId;

    public GetDetailRequest(String damageId) {
        this.damageId = damageId;
    }
}
