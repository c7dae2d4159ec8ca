/*
 * Holds the five String fields that every other request class here also carries. Each is exposed
 * through a plain getter and setter with no validation.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class MaterialRequest extends BaseDTO {

    /**
     * carType : 2
     * defLossNo :
     * supCode : HMC
     * supModelCode : JMAPS_krhmc_3037416
     * vin :
     */

    private String carType;
    /**
     * Values are stored exactly as set. Nothing here trims, checks or defaults them, so an empty
     * defLossNo and a null one stay distinct.
     */
    private String defLossNo;
    private String supCode;
    private String supModelCode;
    private String vin;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public String getVin() {
        return vin;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
