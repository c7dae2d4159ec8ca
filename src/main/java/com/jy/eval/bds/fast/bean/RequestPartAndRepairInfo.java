/*
 * Requests parts information and repair hours for several parts of one vehicle in one call. The
 * outer fields identify the supplier, model, VIN, loss number and car type. Each Item in items
 * names one part, the operation and the damage level. The class extends BaseDTO directly, so it
 * has no paging fields, and its public fields also have plain accessors.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

/**
 * 查询配件信息及维修工时
 */
public class RequestPartAndRepairInfo extends BaseDTO implements Serializable {

    public String supCode;

    public String supModelCode;

    public String vin;

    public String defLossNo;

    public String carType;

    /**
     * Stored as given: a null or empty list is not rejected here, and duplicate Items are kept.
     */
    public List<Item> items;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public String getVin() {
        return vin;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * One part line of the request. As a static nested class it can be built without an outer
     * instance, and it neither extends BaseDTO nor implements Serializable.
     */
    public static class Item {

        /**
         * These four identifiers match the four identifying fields carried by
         * ResponsePartAndRepairInfo.
         */
        public String supPartCode;

        public String supPartId;

        public String supOriginalCode;

        public String supOriginalId;

        /**
         * operation and repairDamageLevel are free Strings; no set of allowed values is enforced
         * here.
         */
        public String operation;

        public String repairDamageLevel;

        public String getOperation() {
            return operation;
        }

        public String getRepairDamageLevel() {
            return repairDamageLevel;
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

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setRepairDamageLevel(String repairDamageLevel) {
            this.repairDamageLevel = repairDamageLevel;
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
}
