/*
 * Serializable request body with a single tempId, set through the constructor or directly.
 */
package com.syririx.jiaanpei.model.bean.carinfo;

import java.io.Serializable;

public class SaveDetailRequest  implements Serializable {
    public String tempId;
    public SaveDetailRequest(){}
    public SaveDetailRequest(String tempId) {
        this.tempId = tempId;
    }
}
