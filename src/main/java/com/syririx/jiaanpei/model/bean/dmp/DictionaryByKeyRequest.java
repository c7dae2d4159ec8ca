package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

/**
 * Asks for the entries of one dictionary (mainCode, e.g. "positionCodes").
 */
public class DictionaryByKeyRequest implements Serializable {
    public String mainCode;

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }
}
