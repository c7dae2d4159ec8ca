/*
 * Records one counted operation: the loss number, loss and business type, event and operation type
 * it concerns, how many times it occurred, the acting user, and create and update timestamps. It
 * is a plain mutable bean, filled either by the all-field constructor or by setters. Unlike the
 * other beans here, it extends no base class and does not implement Serializable.
 */
package com.jy.eval.bds.table.model;

/**
 * @Describe 某个操作的统计
 */
public class StatisticsInfo {
    private Long id;
    /**
     * Under JavaBeans naming, getMId and setMId describe a property called MId, not mId, which
     * matters to any tool that maps properties by name.
     */
    private Long mId;
    private String defLossNo;
    private String lossType;
    private String businessType;
    private String event;
    private String operationType;
    /**
     * A primitive int, so it is 0 when unset. Nothing in this class increments it; callers set the
     * whole count through setTimes or the constructor, and any int is accepted.
     */
    private int times;
    private String userCode;
    private String userName;
    /**
     * createTime and updateTime are strings stored as given; nothing here stamps them or refreshes
     * updateTime when other fields change.
     */
    private String createTime;
    private String updateTime;

    public StatisticsInfo(Long id, Long mId, String defLossNo, String lossType, String businessType, String event, String operationType, int times, String userCode, String userName, String createTime, String updateTime) {
        this.id = id;
        this.mId = mId;
        this.defLossNo = defLossNo;
        this.lossType = lossType;
        this.businessType = businessType;
        this.event = event;
        this.operationType = operationType;
        this.times = times;
        this.userCode = userCode;
        this.userName = userName;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public StatisticsInfo() {
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getEvent() {
        return event;
    }

    public Long getId() {
        return id;
    }

    public String getLossType() {
        return lossType;
    }

    public Long getMId() {
        return mId;
    }

    public String getOperationType() {
        return operationType;
    }

    public int getTimes() {
        return times;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public void setMId(Long mId) {
        this.mId = mId;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
