/*
 * Holds the String fields of one request: repairName, repairGroupCode, page, size and
 * supSeriesCode, beside the identifying fields shared with the other request classes. Each is read
 * and written through a plain accessor pair, and nothing is validated.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class CustomRepairRequest extends BaseDTO {

    /**
     * carType : 2
     * defLossNo :
     * page : 0
     * repairGroupCode :
     * repairName : 前保险杠
     * size : 10
     * supCode : HMC
     * supModelCode : JMAPS_krhmc_3036038
     * vin :
     */

    private String carType;
    private String defLossNo;
    /**
     * page and size are Strings, so a value such as "0" or "10" is kept as text and must be parsed
     * by whatever uses it. Non-numeric text is not rejected here.
     */
    private String page;
    private String repairGroupCode;
    private String repairName;
    private String size;
    private String supCode;
    private String supModelCode;
    /**
     * supSeriesCode has no entry in the sample listing above, and like every field it stays null
     * unless its setter is called.
     */
    private String supSeriesCode;
    private String vin;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getPage() {
        return page;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public String getRepairName() {
        return repairName;
    }

    public String getSize() {
        return size;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public String getSupSeriesCode() {
        return supSeriesCode;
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

    public void setPage(String page) {
        this.page = page;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
