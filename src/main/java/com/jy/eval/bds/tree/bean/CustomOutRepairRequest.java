/*
 * Holds the fields of one request as plain String properties. Each has its own getter and setter,
 * with no checks, defaults or derived values.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class CustomOutRepairRequest extends BaseDTO {

    /**
     * carType : 2
     * defLossNo :
     * isExact :
     * lowcarbonName :
     * supCode : HMC
     * supModelCode : JMAPS_krhmc_3036038
     * vin :
     */

    private String carType;
    /**
     * Each field starts as null and stays null until its setter runs. An empty string, as several
     * sample entries show, is stored as given and stays distinct from null.
     */
    private String defLossNo;
    private String isExact;
    private String lowcarbonName;
    private String supCode;
    private String supModelCode;
    private String vin;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getLowcarbonName() {
        return lowcarbonName;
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

    /**
     * Setters assign directly, so the last call wins and passing null clears a value.
     */
    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setLowcarbonName(String lowcarbonName) {
        this.lowcarbonName = lowcarbonName;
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
