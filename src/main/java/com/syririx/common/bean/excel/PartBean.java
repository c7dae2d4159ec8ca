/*
 * Holds one part row with its OE code, name, price text, buy flag and a list of per-supplier
 * PartsPrice offers, plus the counts number (purchasable), orderedNumber (already purchased) and
 * selectNumber. The three boolean checks read only those counts, so number and orderedNumber must
 * be set before asking them.
 */
package com.syririx.common.bean.excel;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PartBean implements Serializable {

    private String partId;// 唯一标识
    private String partsOe;// "partsOe": "I000300248", // OE码

    public String getPartsOe() {
        // Null and the empty string both come back as "", so callers never get null for the OE
        // code.
        return TextUtils.isEmpty(partsOe)?"":partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    private List<PartsPrice> partsPrices;// "partsPrices": [ // 配件列表

    public List<PartsPrice> getPartsPrices() {
        return partsPrices;
    }

    public void setPartsPrices(List<PartsPrice> partsPrices) {
        this.partsPrices = partsPrices;
    }

    private String partsName;// "partsName": "内投油器", // 配件名称
    private String partPrice;// "partsPrice": "408", // 配件价格
    private String buyFlag;// "buyFlag": "0", // 是否购买
    private String referenceType;
    private String priceId;

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getBuyFlag() {
        return buyFlag;
    }

    public long getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(long selectNumber) {
        this.selectNumber = selectNumber;
    }

    /**
     * Starts at 1, so a fresh bean counts one selected unit when isCanAdd compares it with number.
     */
    private long selectNumber = 1;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public long getOrderedNumber() {
        return orderedNumber;
    }

    public void setOrderedNumber(long orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    /**
     * True only while the purchasable count exceeds the selected count: with number 3 and
     * selectNumber 1 it is true, and once selectNumber reaches 3 it turns false.
     */
    public boolean isCanAdd() {
        return this.number > this.selectNumber;
    }

    /**
     * Reads only number: a positive count means orderable, while zero or a negative value does
     * not.
     */
    public boolean isCanOrder() {
        return this.number > 0;
    }
    /**
     * True when nothing is left to buy but some was bought: number 0 with orderedNumber 2 gives
     * true, and number 0 with orderedNumber 0 gives false.
     */
    public boolean isPurchased(){
        return this.number == 0 && this.orderedNumber>0;
    }

    private long number;//可采购数量
    private long orderedNumber;//已采购数量

    public void setBuyFlag(String buyFlag) {
        this.buyFlag = buyFlag;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    private int height = 1;

    public void setCanOrder(boolean canOrder) {
        isCanOrder = canOrder;
    }

    private boolean isCanOrder = true;

}
