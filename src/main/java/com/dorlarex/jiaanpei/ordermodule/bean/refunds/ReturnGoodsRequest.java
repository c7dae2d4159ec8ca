/*
 * Collects the return shipment the buyer enters. Each setter stores one value and there are no
 * getters, so nothing in this class reads the fields back, and any field not set stays null.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * The buyer's return shipment (order/refund/logistics): carrier, waybill and sender address.
 */
public class ReturnGoodsRequest extends BaseInfoRequest implements Serializable {
    private String kdName;
    private String waybillno;
    /**
     * The sender address is split into provinceName, cityName, districtName and addressDetailed,
     * each set on its own. No setter joins or checks them.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String addressDetailed;
    private String consignorName;
    private String phone;
    /**
     * orderNo and tuihuanId tie the shipment to its request; they are stored as given and not
     * checked here.
     */
    private String orderNo;
    private String tuihuanId;
    private String kdType;

    public void setKdName(String kdName) {
        this.kdName = kdName;
    }

    public void setWaybillno(String waybillno) {
        this.waybillno = waybillno;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setAddressDetailed(String addressDetailed) {
        this.addressDetailed = addressDetailed;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTuihuanId(String tuihuanId) {
        this.tuihuanId = tuihuanId;
    }

    public void setKdType(String kdType) {
        this.kdType = kdType;
    }
}
