package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

/**
 * One dictionary entry: its code and name.
 */
public class DictionaryByKeyResponse implements Serializable {
    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
