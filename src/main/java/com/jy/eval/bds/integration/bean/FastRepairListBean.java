/*
 * Carries a supPartName together with several RepairInfo lists as a BaseDTO data holder. Only
 * supPartName and repairList are set by the constructor. The other seven lists stay null until
 * their setters are called, so readers must null-check them before iterating. No getter copies or
 * filters its list, so callers share the very list instance the bean holds.
 */
package com.jy.eval.bds.integration.bean;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class FastRepairListBean extends BaseDTO {

    private String supPartName;
    /**
     * Set by the constructor or by setRepairList. The bean keeps the caller's list reference as
     * is, so later changes made to that list elsewhere show through getRepairList.
     */
    private List<RepairInfo> repairList;
    private List<RepairInfo> partList;
    private List<RepairInfo> machineList;
    private List<RepairInfo> electricianList;
    private List<RepairInfo> metalList;
    private List<RepairInfo> sprayList;
    private List<RepairInfo> replaceList;
    private List<RepairInfo> electromechanicalList;

    /**
     * There is no no-argument constructor, so code that builds this bean must supply supPartName
     * and repairList up front, even if either is null.
     */
    public FastRepairListBean(String supPartName, List<RepairInfo> repairList) {
        this.supPartName = supPartName;
        this.repairList = repairList;
    }

    public List<RepairInfo> getElectricianList() {
        return electricianList;
    }

    public List<RepairInfo> getElectromechanicalList() {
        return electromechanicalList;
    }

    public List<RepairInfo> getMachineList() {
        return machineList;
    }

    public List<RepairInfo> getMetalList() {
        return metalList;
    }

    public List<RepairInfo> getPartList() {
        return partList;
    }

    public List<RepairInfo> getRepairList() {
        return repairList;
    }

    public List<RepairInfo> getReplaceList() {
        return replaceList;
    }

    public List<RepairInfo> getSprayList() {
        return sprayList;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public void setElectricianList(List<RepairInfo> electricianList) {
        this.electricianList = electricianList;
    }

    public void setElectromechanicalList(List<RepairInfo> electromechanicalList) {
        this.electromechanicalList = electromechanicalList;
    }

    public void setMachineList(List<RepairInfo> machineList) {
        this.machineList = machineList;
    }

    public void setMetalList(List<RepairInfo> metalList) {
        this.metalList = metalList;
    }

    public void setPartList(List<RepairInfo> partList) {
        this.partList = partList;
    }

    public void setRepairList(List<RepairInfo> repairList) {
        this.repairList = repairList;
    }

    public void setReplaceList(List<RepairInfo> replaceList) {
        this.replaceList = replaceList;
    }

    public void setSprayList(List<RepairInfo> sprayList) {
        this.sprayList = sprayList;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }
}
