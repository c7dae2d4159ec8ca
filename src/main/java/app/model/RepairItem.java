/*
 * Carries one repair item as eleven public string fields covering ids, names, price, count, value,
 * code, picId and bbGroupCode. Each field also has a plain getter and setter with no conversion or
 * default, so a field never set reads as null either way. The class is Serializable with a fixed
 * version id, and toString lists every field.
 */
package app.model;

import java.io.Serializable;

/**
 * 维修项目实体类
 */
public class RepairItem  implements Serializable {
    /**
     * A fixed id keeps serialized items readable after compatible field changes. It is public
     * here, while ImageUploadState keeps its id private.
     */
    public static final long serialVersionUID = -8036253407086595054L;
    public  String repairGradeId;
    public  String repairName;
    /**
     * Price, value and number are kept as text. Any arithmetic needs the caller to parse them, and
     * a non-numeric string is not rejected anywhere in this class.
     */
    public  String repairPrice;
    public  String picId;
    public  String repairId;
    public  String repairGroupId;
    public  String repairValue;
    public  String repairNumber;
    public  String repairTypeName;
    public  String repairCode;
    public  String bbGroupCode;

    public String getBbGroupCode() {
        return bbGroupCode;
    }

    public String getPicId() {
        return picId;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public String getRepairGradeId() {
        return repairGradeId;
    }

    public String getRepairGroupId() {
        return repairGroupId;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getRepairName() {
        return repairName;
    }

    public String getRepairNumber() {
        return repairNumber;
    }

    public String getRepairPrice() {
        return repairPrice;
    }

    public String getRepairTypeName() {
        return repairTypeName;
    }

    public String getRepairValue() {
        return repairValue;
    }

    public void setBbGroupCode(String bbGroupCode) {
        this.bbGroupCode = bbGroupCode;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public void setRepairGradeId(String repairGradeId) {
        this.repairGradeId = repairGradeId;
    }

    public void setRepairGroupId(String repairGroupId) {
        this.repairGroupId = repairGroupId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public void setRepairNumber(String repairNumber) {
        this.repairNumber = repairNumber;
    }

    public void setRepairPrice(String repairPrice) {
        this.repairPrice = repairPrice;
    }

    public void setRepairTypeName(String repairTypeName) {
        this.repairTypeName = repairTypeName;
    }

    public void setRepairValue(String repairValue) {
        this.repairValue = repairValue;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from the literal text null. All eleven fields appear in the output.
        return "WorkTypeBean{" +
                "repairPrice='" + repairPrice + '\'' +
                ", repairNumber='" + repairNumber + '\'' +
                ", repairValue='" + repairValue + '\'' +
                ", repairId='" + repairId + '\'' +
                ", repairGroupId='" + repairGroupId + '\'' +
                ", repairGradeId='" + repairGradeId + '\'' +
                ", repairTypeName='" + repairTypeName + '\'' +
                ", repairName='" + repairName + '\'' +
                ", repairCode='" + repairCode + '\'' +
                ", picId='" + picId + '\'' +
                ", bbGroupCode='" + bbGroupCode + '\'' +
                '}';
    }
}
