package com.dorlarex.jiaanpei.enquirymodule.bean.request;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * Asks the server to read an uploaded driving-licence photo (drivingLicenseId = its photo id).
 */
public class DrivingLicenseRequest extends BaseInfoRequest implements Serializable {
    public String drivingLicenseId;
    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
