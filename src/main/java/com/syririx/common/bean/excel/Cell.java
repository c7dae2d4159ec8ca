/*
 * Serializable grid cell in the parts price table, holding vendor, part type, quantities, price
 * and selection state. DataBean fills real cells from supplier quotes and adds cells built with
 * true as blank padding, so every supplier column in a part row has the same height. Some getters
 * substitute defaults, and getPartTypeName builds the label from the type name and vendor.
 */
package com.syririx.common.bean.excel;

import android.text.TextUtils;

import java.io.Serializable;

public class Cell implements Serializable {
    /**
     * True marks a padding cell created only to even out row height, not a quote.
     */
    private boolean isNull = false;//是否循环出的空格子

    private String vendor;//厂家，用在汽车坐席 零件询价列表
    private String partType ;//配件类型 后端给数字代码
    private String partTypeName ;//配件类型名字
    private String comfigStatus;//是否是供应商的商品，1：是（可点击），其他为不可点
    private boolean isClickEditable = true;//仅用在汽车坐席根据年限提交状态做判断

    private long number = 0;//配件需要数量
    private long orderedNumber;//垫件数 K6用，默认都给0
    private String priceId;
    private String prics;
    private boolean isClick = false;//是否被选中，仅用于点击为绿色，其他不被点击
    private String businessType;//业务类型(0:系统价格 1:商家价格 2:商家直供)

    /**
     * Passing true marks the cell as padding; all other fields keep their defaults.
     */
    public Cell(boolean isNull) {
        this.isNull = isNull;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getComfigStatus() {
        return comfigStatus;
    }

    public long getNumber() {
        return number;
    }

    public long getOrderedNumber() {
        return orderedNumber;
    }

    public String getPartType() {
        // Never returns null: a null or empty type becomes "".
        return TextUtils.isEmpty(partType) ? "" : partType;
    }

    public String getPartTypeName() {
        // If partType is not "01" and vendor is non-empty, the label is partTypeName + " | " +
        // vendor, or just the vendor when the name is empty; otherwise it is partTypeName or "".
        // Example: type "02", name "Door", vendor "V" gives "Door | V", while type "01" with the
        // same values gives "Door".
        String code = (!"01".equals(partType) && !TextUtils.isEmpty(vendor)) ? (TextUtils.isEmpty(partTypeName) ? (!TextUtils.isEmpty(vendor) ? vendor
                : "") : partTypeName + (!TextUtils.isEmpty(vendor) ? " | " + vendor : ""))
                : !TextUtils.isEmpty(partTypeName) ? partTypeName : "";
        return code;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getPrics() {
        // A null or empty price reads as "0".
        return TextUtils.isEmpty(prics) ? "0" : ("" + prics);
    }

    public String getVendor() {
        return vendor;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isClickEditable() {
        return isClickEditable;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setClickEditable(boolean clickEditable) {
        isClickEditable = clickEditable;
    }

    public void setComfigStatus(String comfigStatus) {
        this.comfigStatus = comfigStatus;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setOrderedNumber(long orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setPrics(String prics) {
        this.prics = prics;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
