/*
 * Holds one remark history entry for an order: ids, order number, current link and operation,
 * remark type and text, the worker, timestamps and a delete flag, all stored and returned
 * unchanged through plain accessors. OrderDeleteInfo carries one of these as its remarkHistory.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * It implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape; adding or removing a field changes it, and instances written before that change can
 * no longer be read back.
 */
public class DefLossRemarkHistoryVo extends BaseDTO implements Serializable {

    /**
     * id and mainId are boxed Long, so they stay null until set and an unset id can be told apart
     * from an id of 0.
     */
    private Long id;
    /**
     * 订单编号
     */
    private String defLossNo;

    /**
     * 当前节点
     */
    private String currentLink;

    /**
     * 当前操作
     */
    private String currentOperate;

    /**
     * 备注类型
     */
    private String remarkType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 上传创建用户号码
     */
    private String workerCode;

    /**
     * 上传创建用户真实姓名
     */
    private String workerName;

    /**
     * createTime
     */
    private String createTime;

    /**
     * updateTime
     */
    private String updateTime;

    /**
     * delFlag
     */
    private String delFlag;

    /**
     * mainId
     */
    private Long mainId;

    /**
     * Times are kept as strings; no parsing or format check happens here, so their format is
     * whatever the caller supplies.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentLink() {
        return currentLink;
    }

    public String getCurrentOperate() {
        return currentOperate;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    /**
     * delFlag is a string, not a boolean, so any value the caller sets is kept as is.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public Long getId() {
        return id;
    }

    public Long getMainId() {
        return mainId;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWorkerCode() {
        return workerCode;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }

    public void setCurrentOperate(String currentOperate) {
        this.currentOperate = currentOperate;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMainId(Long mainId) {
        this.mainId = mainId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWorkerCode(String workerCode) {
        this.workerCode = workerCode;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }
}
