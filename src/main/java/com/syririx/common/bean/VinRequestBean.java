package com.syririx.common.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

/**
 * Request to resolve a VIN (with the signed-in user's base info).
 */
public class VinRequestBean extends BaseInfoRequest {

    /**
     * 车架号/车辆识别代号
     */
    public String vin;

    public VinRequestBean(String vin) {
        super();
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
