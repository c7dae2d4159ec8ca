/*
 * Holds the String fields shared with the other request classes plus a list of MutuallyItem
 * entries, each an operation and standardCode pair. Every property is a plain getter and setter.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class MutuallyRequest extends BaseDTO {
    /**
     * carType : 2
     * defLossNo :
     * items : [{"operation":"拆卸/重新安装","standardCode":"NL0014LZ29020"},{"operation":"喷漆","standardCode":"NA0022LZ02011"}]
     * supCode : HMC
     * supModelCode : JMAPS_krhmc_3037416
     * vin :
     */

    private String carType;
    private String defLossNo;
    /**
     * items stays null until set. An empty list and a null one are distinct values here.
     */
    private List<MutuallyItem> items;
    private String supCode;
    private String supModelCode;
    private String vin;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public List<MutuallyItem> getItems() {
        return items;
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

    /**
     * Stores the caller's list itself, so entries added to that list afterwards are visible
     * through getItems.
     */
    public void setItems(List<MutuallyItem> items) {
        this.items = items;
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
