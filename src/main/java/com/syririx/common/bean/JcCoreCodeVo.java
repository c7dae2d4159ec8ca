package com.syririx.common.bean;

import java.io.Serializable;

/**
 * One entry of a server code table (e.g. the user's insurer channels): its code and display value.
 */
public class JcCoreCodeVo implements Serializable {
    private String code;
    private String value;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
