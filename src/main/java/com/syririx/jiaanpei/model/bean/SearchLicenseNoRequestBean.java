/*
 * Carries the search criteria and paging values for a damage query as strings, with no defaults,
 * so any field left unset stays null. carNo and licenseNo are separate fields here, and nothing in
 * this bean chooses between them the way the response bean's getLicenseNo does.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchLicenseNoRequestBean implements Serializable {

    private String carNo;
    private String damageStatus;
    private String enquiryStatus;
    private String licenseNo;
    /**
     * Paging values are text, so a caller asking for the first page of 20 sets pageNo to "1" and
     * pageSize to "20" rather than passing ints.
     */
    private String pageCount;
    private String pageNo;
    private String pageSize;
    private String vin;
    private List<String> channelSourceList;

    public String getCarNo() {
        return carNo;
    }

    public List<String> getChannelSourceList() {
        return channelSourceList;
    }

    public String getDamageStatus() {
        return damageStatus;
    }

    public String getEnquiryStatus() {
        return enquiryStatus;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getVin() {
        return vin;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list after this call are seen
     * when the request is read.
     */
    public void setChannelSourceList(List<String> channelSourceList) {
        this.channelSourceList = channelSourceList;
    }

    public void setDamageStatus(String damageStatus) {
        this.damageStatus = damageStatus;
    }

    public void setEnquiryStatus(String enquiryStatus) {
        this.enquiryStatus = enquiryStatus;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
