/*
 * Request parameters for the goods listing, adding vehicle, category, vendor, location and paging
 * filters to what BaseInfoRequest carries. Every field is a String with a plain getter and setter
 * and no validation.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class BBYPListRequestBean extends BaseInfoRequest implements Serializable {

    /**
     * 车组ID
     */
    private String groupId;
    /**
     * 配件分类
     */
    private String goodsTypeCode;
    /**
     * 供应商ID
     */
    private String vendorCode;
    /**
     * 需要的页数
     */
    private String pageNo;
    /**
     * 需要的条数
     */
    private String pageCount;
    /**
     * 省份代码
     */
    private String provinceCode;
    /**
     * 城市代码
     */
    private String cityCode;
    /**
     * 车ID
     */
    private String vehicleId;

    public String getCityCode() {
        return cityCode;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * pageCount and pageNo are Strings, so numeric paging values must be converted, for example
     * with String.valueOf, before they are set; no range check happens here.
     */
    public String getPageCount() {
        return pageCount;
    }

    public String getPageNo() {
        return pageNo;
    }

    /**
     * provinceCode and cityCode are stored independently; nothing here ties a city to its
     * province.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * vehicleId is a separate field from groupId; setting one does not set the other.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }
}
