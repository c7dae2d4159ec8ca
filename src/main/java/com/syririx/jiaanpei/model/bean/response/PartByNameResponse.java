/*
 * One part lookup result: oe id, standard name, oe code and remark.
 */
package com.syririx.jiaanpei.model.bean.response;

import java.io.Serializable;

public class PartByNameResponse implements Serializable {
    public String oeId;
    public String stdPartName;
    public String oe;
    public String partRemark;
}
