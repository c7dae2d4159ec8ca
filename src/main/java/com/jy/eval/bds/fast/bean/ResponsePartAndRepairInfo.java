/*
 * Returns the result for one part of a parts-and-repair query. It holds the part code and id, the
 * original code and id, and the operation, together with a RepairInfo and an OutRepairInfo stored
 * in lowCarbon. Its identifying fields match those of RequestPartAndRepairInfo.Item, but it has no
 * damage level. Fields are private, and their accessors only store and return them.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 评估器-配件和维修工时查询
 */
public class ResponsePartAndRepairInfo extends BaseDTO {

    private String supPartCode;

    private String supPartId;

    private String supOriginalCode;

    private String supOriginalId;

    private String operation;

    /**
     * Typed OutRepairInfo, while repair is a RepairInfo; either stays null until set.
     */
    private OutRepairInfo lowCarbon;

    private RepairInfo repair;

    public OutRepairInfo getLowCarbon() {
        return lowCarbon;
    }

    public String getOperation() {
        return operation;
    }

    public RepairInfo getRepair() {
        return repair;
    }

    public String getSupOriginalCode() {
        return supOriginalCode;
    }

    public String getSupOriginalId() {
        return supOriginalId;
    }

    public String getSupPartCode() {
        return supPartCode;
    }

    public String getSupPartId() {
        return supPartId;
    }

    public void setLowCarbon(OutRepairInfo lowCarbon) {
        this.lowCarbon = lowCarbon;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setRepair(RepairInfo repair) {
        this.repair = repair;
    }

    public void setSupOriginalCode(String supOriginalCode) {
        this.supOriginalCode = supOriginalCode;
    }

    public void setSupOriginalId(String supOriginalId) {
        this.supOriginalId = supOriginalId;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public void setSupPartId(String supPartId) {
        this.supPartId = supPartId;
    }
}
