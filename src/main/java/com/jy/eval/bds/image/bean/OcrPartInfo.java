/*
 * Mutable record for one part, holding identifier strings, oe and name fields, group and
 * standard-part fields, several flag strings and a nested OcrPartPrice. LossSheetInfo holds a list
 * of these. Each accessor reads or writes one field directly, with no validation or conversion.
 * Apart from stdPartOrder, an int, and partPrice, every field is a String.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OcrPartInfo extends BaseDTO {
    private String clVehicleId;
    /**
     * hasBrandPart, hasPartPic, isHidden, isReplaced and vinPartFlag hold flags as text. Nothing
     * here limits their allowed values or turns them into booleans, so comparisons must use the
     * exact strings supplied.
     */
    private String hasBrandPart;
    private String hasPartPic;
    /**
     * A String, unlike the Long id in ImageUploadTDO, so ids from the two types cannot be compared
     * without conversion.
     */
    private String id;
    private String incCode;
    private String isHidden;
    private String isReplaced;
    /**
     * oe, oeId, searchOe and replaceOe are independent fields, and setting one never updates
     * another. OcrPartPrice carries its own oeId and searchOe, which are not kept in step with
     * these.
     */
    private String oe;
    private String oeId;
    private String oeName;
    private String oeNamePinyin;
    private String partGroupCode;
    private String partGroupId;
    private String partGroupName;
    private String partNum;
    /**
     * Null until set, so code that reads prices through getPartPrice() must check for null before
     * calling its getters.
     */
    private OcrPartPrice partPrice;
    private String partRemark;
    private String partType;
    private String replaceOe;
    private String safetyLevel;
    private String searchOe;
    private String stdPartCode;
    private String stdPartId;
    private String stdPartName;
    /**
     * Primitive int, so an unset order reads as 0 and cannot be told apart from an explicit 0.
     */
    private int stdPartOrder;
    private String stdPartPinyin;
    private String vinPartFlag;

    /**
     * The only constructor, so instances start with every reference field null and stdPartOrder at
     * 0, and are then filled through setters.
     */
    public OcrPartInfo() {
    }

    public String getClVehicleId() {
        return clVehicleId;
    }

    public String getHasBrandPart() {
        return hasBrandPart;
    }

    public String getHasPartPic() {
        return hasPartPic;
    }

    public String getId() {
        return id;
    }

    public String getIncCode() {
        return incCode;
    }

    /**
     * The getter is named getIsHidden for a String field, so JavaBeans-style tools expose a
     * property called isHidden; the same holds for getIsReplaced.
     */
    public String getIsHidden() {
        return isHidden;
    }

    public String getIsReplaced() {
        return isReplaced;
    }

    public String getOe() {
        return oe;
    }

    public String getOeId() {
        return oeId;
    }

    public String getOeName() {
        return oeName;
    }

    public String getOeNamePinyin() {
        return oeNamePinyin;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public String getPartGroupId() {
        return partGroupId;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public String getPartNum() {
        return partNum;
    }

    /**
     * Returns the stored OcrPartPrice object itself, so changes made through it alter this part's
     * price.
     */
    public OcrPartPrice getPartPrice() {
        return partPrice;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public String getPartType() {
        return partType;
    }

    public String getReplaceOe() {
        return replaceOe;
    }

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public String getSearchOe() {
        return searchOe;
    }

    public String getStdPartCode() {
        return stdPartCode;
    }

    public String getStdPartId() {
        return stdPartId;
    }

    public String getStdPartName() {
        return stdPartName;
    }

    public int getStdPartOrder() {
        return stdPartOrder;
    }

    public String getStdPartPinyin() {
        return stdPartPinyin;
    }

    public String getVinPartFlag() {
        return vinPartFlag;
    }

    public void setClVehicleId(String clVehicleId) {
        this.clVehicleId = clVehicleId;
    }

    public void setHasBrandPart(String hasBrandPart) {
        this.hasBrandPart = hasBrandPart;
    }

    public void setHasPartPic(String hasPartPic) {
        this.hasPartPic = hasPartPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncCode(String incCode) {
        this.incCode = incCode;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsReplaced(String isReplaced) {
        this.isReplaced = isReplaced;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public void setOeId(String oeId) {
        this.oeId = oeId;
    }

    public void setOeName(String oeName) {
        this.oeName = oeName;
    }

    public void setOeNamePinyin(String oeNamePinyin) {
        this.oeNamePinyin = oeNamePinyin;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public void setPartGroupId(String partGroupId) {
        this.partGroupId = partGroupId;
    }

    public void setPartGroupName(String partGroupName) {
        this.partGroupName = partGroupName;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    /**
     * Stores the given reference as is; passing null clears the price.
     */
    public void setPartPrice(OcrPartPrice partPrice) {
        this.partPrice = partPrice;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setReplaceOe(String replaceOe) {
        this.replaceOe = replaceOe;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

    public void setSearchOe(String searchOe) {
        this.searchOe = searchOe;
    }

    public void setStdPartCode(String stdPartCode) {
        this.stdPartCode = stdPartCode;
    }

    public void setStdPartId(String stdPartId) {
        this.stdPartId = stdPartId;
    }

    public void setStdPartName(String stdPartName) {
        this.stdPartName = stdPartName;
    }

    public void setStdPartOrder(int stdPartOrder) {
        this.stdPartOrder = stdPartOrder;
    }

    public void setStdPartPinyin(String stdPartPinyin) {
        this.stdPartPinyin = stdPartPinyin;
    }

    public void setVinPartFlag(String vinPartFlag) {
        this.vinPartFlag = vinPartFlag;
    }
}
