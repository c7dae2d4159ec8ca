/*
 * Models one named part entry, supPartName, with its list of PartList rows. Each PartList holds
 * one part's codes, names, prices, flags, point coordinates and photo ids as strings, plus an int
 * singleQuantity. It also has click, state and isOtherClick. Of these three, only click has
 * accessors; state and isOtherClick are public fields that no member reads. getUniqueKey is the
 * only method that combines fields, building an identity string from supOriginalCode and
 * supPartName.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class PartItemBean implements Serializable {
    public String supPartName;
    /**
     * Rows listed under this name. The list is null until assigned.
     */
    public List<PartList> partList;

    /**
     * One part row. Its data fields are private and reached through getters and setters, unlike
     * the public fields of the enclosing class.
     */
    public static class PartList implements Serializable {
        private String supOriginalCode;
        private String supPartName;
        private String operateRelation;
        private String number;
        private String supPartPicNo;
        /**
         * pointX and pointY are kept as strings, so any numeric use has to parse them and deal
         * with null or non-numeric text.
         */
        private String pointX;
        private String pointY;
        /**
         * repairShopPrice and factoryPrice are strings as well, so arithmetic on them needs
         * parsing first.
         */
        private String repairShopPrice;
        /**
         * isAdjacentPart, isMutualExclusion, isSameName and isReplaceName are raw strings with no
         * boolean helper, unlike isLeaf in the group beans.
         */
        private String isAdjacentPart;
        private String isMutualExclusion;
        private String isSameName;
        private String isReplaceName;
        private String supOriginalId;
        private String supPartId;
        private String supOriginalName;
        private String supPartGroupCode;
        private String supPartGroupName;
        private String factoryPrice;
        private String partRemark;
        private String supPartCode;
        /**
         * setPartphotoIds stores the given list reference itself, so later changes to that list
         * show through getPartphotoIds.
         */
        private List<String> partphotoIds;
        /**
         * This is the only primitive data field. When it is never set it reads 0 rather than null,
         * so a zero quantity cannot be told apart from an absent one.
         */
        private int singleQuantity;
        /**
         * supHandAddFlag and handAddFlag are independent fields with separate accessors. Setting
         * one does not touch the other.
         */
        private String supHandAddFlag;
        private String handAddFlag;
        private String referenceType;

        private String supOriginalShortCode;
        private String supOriginalPinyin;
        private String supPartPinyin;
        /**
         * supPartOrder is text, so sorting by it directly puts "10" before "9".
         */
        private String supPartOrder;

        public String getFactoryPrice() {
            return factoryPrice;
        }

        public String getHandAddFlag() {
            return handAddFlag;
        }

        public String getIsAdjacentPart() {
            return isAdjacentPart;
        }

        public String getIsMutualExclusion() {
            return isMutualExclusion;
        }

        public String getIsReplaceName() {
            return isReplaceName;
        }

        public String getIsSameName() {
            return isSameName;
        }

        public String getNumber() {
            return number;
        }

        public String getOperateRelation() {
            return operateRelation;
        }

        public String getPartRemark() {
            return partRemark;
        }

        public List<String> getPartphotoIds() {
            return partphotoIds;
        }

        public String getPointX() {
            return pointX;
        }

        public String getPointY() {
            return pointY;
        }

        public String getReferenceType() {
            return referenceType;
        }

        public String getRepairShopPrice() {
            return repairShopPrice;
        }

        public int getSingleQuantity() {
            return singleQuantity;
        }

        public String getSupHandAddFlag() {
            return supHandAddFlag;
        }

        public String getSupOriginalCode() {
            return supOriginalCode;
        }

        public String getSupOriginalId() {
            return supOriginalId;
        }

        public String getSupOriginalName() {
            return supOriginalName;
        }

        public String getSupOriginalPinyin() {
            return supOriginalPinyin;
        }

        public String getSupOriginalShortCode() {
            return supOriginalShortCode;
        }

        public String getSupPartCode() {
            return supPartCode;
        }

        public String getSupPartGroupCode() {
            return supPartGroupCode;
        }

        public String getSupPartGroupName() {
            return supPartGroupName;
        }

        public String getSupPartId() {
            return supPartId;
        }

        public String getSupPartName() {
            return supPartName;
        }

        public String getSupPartOrder() {
            return supPartOrder;
        }

        public String getSupPartPicNo() {
            return supPartPicNo;
        }

        public String getSupPartPinyin() {
            return supPartPinyin;
        }

        /**
         * Joins supOriginalCode then supPartName with no separator, skipping whichever is null.
         * For example, "A12" and "Bumper" give "A12Bumper", a null code with "Bumper" gives
         * "Bumper", and both null give the empty string. Two rows with the same code and name
         * therefore produce the same key.
         */
        public String getUniqueKey() {
            StringBuffer stringBuffer = new StringBuffer();
            if (supOriginalCode!=null) {
                stringBuffer.append(supOriginalCode);
            }
            if (supPartName!=null) {
                stringBuffer.append(supPartName);
            }
            return stringBuffer.toString();
        }

        public void setFactoryPrice(String factoryPrice) {
            this.factoryPrice = factoryPrice;
        }

        public void setHandAddFlag(String handAddFlag) {
            this.handAddFlag = handAddFlag;
        }

        public void setIsAdjacentPart(String isAdjacentPart) {
            this.isAdjacentPart = isAdjacentPart;
        }

        public void setIsMutualExclusion(String isMutualExclusion) {
            this.isMutualExclusion = isMutualExclusion;
        }

        public void setIsReplaceName(String isReplaceName) {
            this.isReplaceName = isReplaceName;
        }

        public void setIsSameName(String isSameName) {
            this.isSameName = isSameName;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOperateRelation(String operateRelation) {
            this.operateRelation = operateRelation;
        }

        public void setPartRemark(String partRemark) {
            this.partRemark = partRemark;
        }

        public void setPartphotoIds(List<String> partphotoIds) {
            this.partphotoIds = partphotoIds;
        }

        public void setPointX(String pointX) {
            this.pointX = pointX;
        }

        public void setPointY(String pointY) {
            this.pointY = pointY;
        }

        public void setReferenceType(String referenceType) {
            this.referenceType = referenceType;
        }

        public void setRepairShopPrice(String repairShopPrice) {
            this.repairShopPrice = repairShopPrice;
        }

        public void setSingleQuantity(int singleQuantity) {
            this.singleQuantity = singleQuantity;
        }

        public void setSupHandAddFlag(String supHandAddFlag) {
            this.supHandAddFlag = supHandAddFlag;
        }

        public void setSupOriginalCode(String supOriginalCode) {
            this.supOriginalCode = supOriginalCode;
        }

        public void setSupOriginalId(String supOriginalId) {
            this.supOriginalId = supOriginalId;
        }

        public void setSupOriginalName(String supOriginalName) {
            this.supOriginalName = supOriginalName;
        }

        public void setSupOriginalPinyin(String supOriginalPinyin) {
            this.supOriginalPinyin = supOriginalPinyin;
        }

        public void setSupOriginalShortCode(String supOriginalShortCode) {
            this.supOriginalShortCode = supOriginalShortCode;
        }

        public void setSupPartCode(String supPartCode) {
            this.supPartCode = supPartCode;
        }

        public void setSupPartGroupCode(String supPartGroupCode) {
            this.supPartGroupCode = supPartGroupCode;
        }

        public void setSupPartGroupName(String supPartGroupName) {
            this.supPartGroupName = supPartGroupName;
        }

        public void setSupPartId(String supPartId) {
            this.supPartId = supPartId;
        }

        public void setSupPartName(String supPartName) {
            this.supPartName = supPartName;
        }

        public void setSupPartOrder(String supPartOrder) {
            this.supPartOrder = supPartOrder;
        }

        public void setSupPartPicNo(String supPartPicNo) {
            this.supPartPicNo = supPartPicNo;
        }

        public void setSupPartPinyin(String supPartPinyin) {
            this.supPartPinyin = supPartPinyin;
        }

        /**
         * 是否被点击
         */
        private boolean click;
        /**
         * box的点击状态
         */
        public int state;
        /**
         * Public field with no accessor. Like state, no member of this class reads it, so any use
         * goes straight through the field.
         */
        public boolean isOtherClick;

        /**
         * click starts false and changes only through setClick.
         */
        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
