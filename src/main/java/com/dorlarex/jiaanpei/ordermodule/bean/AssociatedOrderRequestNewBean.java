/*
 * Carries one damageId, set by the constructor and public for direct reads and writes.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;

public class AssociatedOrderRequestNewBean implements Serializable {
    public AssociatedOrderRequestNewBean(String damageId) {
        this.damageId = damageId;
    }

    public String damageId;
}
