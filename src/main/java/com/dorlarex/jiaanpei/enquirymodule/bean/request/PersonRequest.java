/*
 * Serializable request holding one name, set in the constructor and read through its public field.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.request;

import java.io.Serializable;

public class PersonRequest implements Serializable{
    //传递过滤人员名称
    public String name;

    public PersonRequest(String name) {
        this.name = name;
    }
}
