/*
 * Response holding plate number, VIN, issue and register dates, and use character, all as strings.
 */
package com.syririx.jiaanpei.model.bean.response;

import java.io.Serializable;

public class DrivingLicenseResponse implements Serializable {
    public String carNo;
    public String issueDate;
    public String vinNo;
    public String registerDate;

    public String useCharacter;
}
