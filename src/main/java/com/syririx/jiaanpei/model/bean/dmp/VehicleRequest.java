/*
 * Serializable query holding familyCode and supCode as public strings.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class VehicleRequest implements Serializable {
    public String familyCode;
    public String supCode;
}
