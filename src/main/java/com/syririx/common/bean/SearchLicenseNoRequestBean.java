/*
 * Carries the filters and paging values for a licence-plate search request: plate fields, VIN,
 * damage and enquiry status codes and a list of channel sources, all stored exactly as given.
 */
package com.syririx.common.bean;

import java.io.Serializable;
import java.util.List;

public class SearchLicenseNoRequestBean implements Serializable {
    /**
     * 车牌号
     */
    private String licenseNo;//车牌号
    /**
     * Both licenseNo and carNo can be set; this class does not choose between them or require
     * either.
     */
    private String carNo;//车牌号
    /**
     * Paging values are strings, so nothing here checks that they are numeric or positive, and
     * pageCount is never derived from pageNo or pageSize.
     */
    private String pageNo;//当前页数
    private String pageCount;//总页数
    private String pageSize;

    /**
     * 定损状态
     */
    private String damageStatus;
    /**
     * 询价（提交方案）的状态
     */
    private String enquiryStatus;

    private String vin;

    /**
     *  渠道来源查询
     */
    private List<String> channelSourceList;


    public String getLicenseNo() {
        return licenseNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageSize() {
        return pageSize;
    }


    public String getDamageStatus() {
        return damageStatus;
    }

    public String getEnquiryStatus() {
        return enquiryStatus;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Null unless set; the stored list is returned itself, so changes through it alter this
     * request.
     */
    public List<String> getChannelSourceList() {
        return channelSourceList;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setDamageStatus(String damageStatus) {
        this.damageStatus = damageStatus;
    }

    public void setEnquiryStatus(String enquiryStatus) {
        this.enquiryStatus = enquiryStatus;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setChannelSourceList(List<String> channelSourceList) {
        this.channelSourceList = channelSourceList;
    }
}
