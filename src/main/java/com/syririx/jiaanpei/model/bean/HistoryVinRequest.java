/*
 * Request for the vehicle history query. It adds a VIN, a time range, a car type and several
 * filter strings to the fields inherited from BaseInfoRequest. Every field is a string with a
 * plain getter and setter. None is checked, trimmed or converted here, so the caller must supply
 * the formats the query expects.
 */
package com.syririx.jiaanpei.model.bean;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

/**
 * 历史车辆查询
 */
public class HistoryVinRequest extends BaseInfoRequest{
    /**
     * All nine fields start null, and a field left unset stays null in the request.
     */
    private String vin;
    /**
     * startTime and endTime are stored as strings and never compared, so an end time before the
     * start time is not caught here.
     */
    private String startTime;
    private String endTime;
    private String carType;
    private String type;
    private String channelSource;
    private String dataSource;
    private String carNo;
    /**
     * selfFlag, like type and dataSource, is passed through exactly as set.
     */
    private String selfFlag;

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSelfFlag() {
        return selfFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public String getVin() {
        return vin;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSelfFlag(String selfFlag) {
        this.selfFlag = selfFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
