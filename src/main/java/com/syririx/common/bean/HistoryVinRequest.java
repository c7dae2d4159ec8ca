/*
 * Carries the filters for a vehicle history query: VIN, plate, brand, a start and end time, the
 * data source, the channel source and a self flag. These string fields are added, with plain
 * getters and setters, to whatever BaseInfoRequest already holds.
 */
package com.syririx.common.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

/**
 * Every field is a String with no validation or default. An unset filter stays null, and the time
 * values are stored as given with no format or order check between start and end.
 */
public class HistoryVinRequest extends BaseInfoRequest {

    /**
     * 车架号/车辆识别代号
     */
    private String vin;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 数据来源
     */
    private String dataSource;

    private String  selfFlag;

    /**
     * 渠道来源
     */
    private String channelSource;

    /**
     * 车牌号
     */
    private String carNo;
    /**
     * 品牌
     */
    private String carType;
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


    public void setVin(String vin) {
        this.vin = vin;
    }
}
