/*
 * Serializable query holding supCode and brandCode as public strings.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class SeriesRequest implements Serializable {
    public String supCode;
    public String brandCode;
}
