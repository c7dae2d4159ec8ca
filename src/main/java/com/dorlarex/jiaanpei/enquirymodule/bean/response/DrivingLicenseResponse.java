/*
 * Serializable holder of vehicle license details; its public string fields are accessed directly,
 * without checks.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.response;

import java.io.Serializable;

public class DrivingLicenseResponse implements Serializable {
    public String carNo;
    public String useCharacter;
    public String issueDate;
    public String registerDate;
    public String vinNo;
}
