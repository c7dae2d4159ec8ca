/*
 * Holds the same String fields as CustomOutRepairRequest plus page, size and a list of
 * SearchHistoryBean entries taken from the table model package. Each property is a plain getter
 * and setter pair with no validation.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class OutRepairRequest extends BaseDTO {

    /**
     * carType : 2
     * defLossNo :
     * isExact : 1
     * lowcarbonName : 123
     * page : 1
     * size : 10
     * supCode : 18
     * vin : 1AAAA11A111AA1111
     */

    private String carType;
    private String defLossNo;
    private String isExact;
    private String lowcarbonName;
    /**
     * page and size are Strings, so sample values such as "1" and "10" arrive as text. Nothing
     * here parses or bounds them.
     */
    private String page;
    /**
     * partList holds SearchHistoryBean objects and is null until set. The setter keeps the
     * caller's list itself, not a copy.
     */
    private List<SearchHistoryBean> partList;
    private String size;
    private String supCode;
    /**
     * supModelCode and partList have no entry in the sample listing above. Both stay null unless
     * their setters are called.
     */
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

    public String getPage() {
        return page;
    }

    public List<SearchHistoryBean> getPartList() {
        return partList;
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

    public String getVin() {
        return vin;
    }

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

    public void setPage(String page) {
        this.page = page;
    }

    public void setPartList(List<SearchHistoryBean> partList) {
        this.partList = partList;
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

    public void setVin(String vin) {
        this.vin = vin;
    }
}
