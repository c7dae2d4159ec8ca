/*
 * One series entry: family code, number and name, plus the standard series code and name.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class SeriesResponse implements Serializable {
    public String familyCode;
    public String familyNo;
    public String familyName;
    public String standardVehseriCode;
    public String standardVehseriName;
}
