/*
 * Summarises one supplier's reply to a parts request: offered and total part counts, chosen count
 * and price, offer validity and deadline, receiver, address, a click flag and the list of
 * PartsPrice offers, on top of whatever SupplierBlacklistBean adds. Three getters, for supplier
 * name, receiver and deadline, turn null or empty values into "", while the rest return fields as
 * stored.
 */
package com.syririx.common.bean.excel;

import android.text.TextUtils;

import com.syririx.common.bean.SupplierBlacklistBean;

import java.io.Serializable;
import java.util.List;

public class SupplierBean extends SupplierBlacklistBean implements Serializable, Cloneable {
    /**
     * choiceNum : 0
     * offerPartsNum : 1
     * offerValid : 2018-09-20 13:56:31
     * orderReceive : null
     * totalPartsNum : 68
     * choicePrice : 0
     */

    private String choiceNum;
    /**
     * The offered and total part counts are longs, while choiceNum and choicePrice stay strings,
     * so only the counts can be compared directly.
     */
    private long offerPartsNum;
    private String offerValid;
    private String suppname;
    private String orderReceive;//订单收货人
    private long totalPartsNum;
    private String choicePrice;
    private String syid;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    /**
     * Widened to public and delegating to the superclass; the Cloneable marker on this class is
     * what lets the call succeed if it reaches Object.clone, which otherwise throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getChoiceNum() {
        return choiceNum;
    }

    public void setChoiceNum(String choiceNum) {
        this.choiceNum = choiceNum;
    }

    public long getOfferPartsNum() {
        return offerPartsNum;
    }

    public void setOfferPartsNum(long offerPartsNum) {
        this.offerPartsNum = offerPartsNum;
    }

    public String getOfferValid() {
        return offerValid;
    }

    public void setOfferValid(String offerValid) {
        this.offerValid = offerValid;
    }

    public String getSuppname() {
        // Null and empty names both come back as "", so display code never sees null here.
        return TextUtils.isEmpty(suppname) ? "" : suppname;
    }

    public void setSuppname(String suppname) {
        this.suppname = suppname;
    }

    public String getOrderReceive() {
        return TextUtils.isEmpty(orderReceive) ? "" : orderReceive;
    }

    public void setOrderReceive(String orderReceive) {
        this.orderReceive = orderReceive;
    }

    public long getTotalPartsNum() {
        return totalPartsNum;
    }

    public void setTotalPartsNum(long totalPartsNum) {
        this.totalPartsNum = totalPartsNum;
    }

    public String getChoicePrice() {
        return choicePrice;
    }

    public void setChoicePrice(String choicePrice) {
        this.choicePrice = choicePrice;
    }

    public String getSyid() {
        return syid;
    }

    public void setSyid(String syid) {
        this.syid = syid;
    }

    /**
     * The getter returns the list as it was set, or null when setPartsPrices was never called.
     */
    private List<PartsPrice> partsPrices;

    public List<PartsPrice> getPartsPrices() {
        return partsPrices;
    }

    public String getOfferDeadLine() {
        // Same null-or-empty rule as the supplier name, so a missing deadline reads as "".
        return TextUtils.isEmpty(offerDeadLine) ? "" : offerDeadLine;
    }

    public void setOfferDeadLine(String offerDeadLine) {
        this.offerDeadLine = offerDeadLine;
    }

    private String offerDeadLine;

    public void setPartsPrices(List<PartsPrice> partsPrices) {
        this.partsPrices = partsPrices;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Starts false and changes only through setClick.
     */
    private boolean isClick = false;

}
