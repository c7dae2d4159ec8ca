package com.syririx.common.bean.excel;

import java.io.Serializable;

/**
 * One filter option of the report lists: its code, its text and whether it is chosen.
 */
public class FilterBean implements Serializable {
    private String code;
    private String text;
    private boolean check;

    public FilterBean(String code, String text, boolean check) {
        this.code = code;
        this.text = text;
        this.check = check;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
