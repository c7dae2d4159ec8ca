/*
 * Request for a VIN lookup, carrying the vin with the company code and loss number.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleVinRequest extends BaseDTO {
    private String comCode;
    private String defLossNo;
    /**
     * Sent as given; no length or format check is made here.
     */
    private String vin;

    public String getComCode() {
        return comCode;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getVin() {
        return vin;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
