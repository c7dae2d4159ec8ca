/*
 * Plain serializable data holder for one vehicle configuration item. It records the vehicle it
 * belongs to, the item's code, name and value, its group, a VIN flag and the loss number it is
 * recorded under. Setters store values as given with no checks, and no field is computed from
 * another.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * Adds these item fields to BaseDTO and implements Serializable so instances can go through Java
 * serialization.
 */
public class ConfigDetailBeans extends BaseDTO implements Serializable {

    /**
     * Boxed Long, so id stays null until it is set.
     */
    private Long id;
    private String vehicleId; //车型id
    private String cfgCode;//配置项编码
    private String cfgName;//配置项名称
    private String groupCode;//配置组编码
    private String groupName;//配置组名称
    private String vinFlag;//vin标志位
    private String cfgValue;//配置项的值
    private String defLossNo;//定损单号

    public String getCfgCode() {
        return cfgCode;
    }

    public String getCfgName() {
        return cfgName;
    }

    public String getCfgValue() {
        return cfgValue;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVinFlag() {
        return vinFlag;
    }

    public void setCfgCode(String cfgCode) {
        this.cfgCode = cfgCode;
    }

    public void setCfgName(String cfgName) {
        this.cfgName = cfgName;
    }

    public void setCfgValue(String cfgValue) {
        this.cfgValue = cfgValue;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVinFlag(String vinFlag) {
        this.vinFlag = vinFlag;
    }
}
