/*
 * Adds six string fields to the inherited vehicle query: group code, part code, image id, OE,
 * picture number and original id. Each is null until set.
 */
package com.syririx.jiaanpei.model.bean.dmp;

public class PartItemByGroupRequest extends PartGroupRequest {
    private String supPartGroupCode;
    private String supPartCode;
    private String imageId;
    /**
     * partsOe, picNo and imageId are independent. Nothing in the class ties them together or
     * checks that any of them is set.
     */
    private String partsOe;
    private String picNo;
    private String supOriginalId;

    public String getImageId() {
        return imageId;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public String getPicNo() {
        return picNo;
    }

    public String getSupOriginalId() {
        return supOriginalId;
    }

    public String getSupPartCode() {
        return supPartCode;
    }

    public String getSupPartGroupCode() {
        return supPartGroupCode;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    public void setPicNo(String picNo) {
        this.picNo = picNo;
    }

    public void setSupOriginalId(String supOriginalId) {
        this.supOriginalId = supOriginalId;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }
}
