/*
 * Describes one selectable repair operation: a code, a display name, a damage level code and two
 * UI flags for shown and checked. Identity rests on code and name only, through matching equals
 * and hashCode, so hash-based collections treat entries with the same pair as one whatever their
 * flags or level code.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

import androidx.annotation.Nullable;

public class OperateRepair extends BaseDTO implements Serializable {
    /**
     * 操作code
     */
    private String operateCode;
    /**
     * 操作项
     */
    private String operateName;
    /**
     * 修理损坏级别编码
     */
    private String repairDamageLevelCode;
    private boolean isShow;
    private boolean isChecked;

    @Override
    public boolean equals(@Nullable Object o) {
            // For another OperateRepair, only code and name are compared; isShow, isChecked and
            // repairDamageLevelCode are ignored.
            if (o instanceof OperateRepair) {
                    OperateRepair tmp = (OperateRepair) o;
                    return operateCode.equals(tmp.operateCode)
                                    && operateName.equals(tmp.operateName);
            }
            return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; e.g. operateCode "A" (hash 65) with a null name gives 31 × 65 +
        // 0 = 2015.
        int result = operateCode != null ? operateCode.hashCode() : 0;
        return 31 * result + (operateName != null ? operateName.hashCode() : 0);
    }

    public String getOperateCode() {
        return operateCode;
    }

    public String getOperateName() {
        return operateName;
    }

    /**
     * Returns the first character of the name; operateName must be non-null and non-empty.
     */
    public String getOperateNameFrist() {
        return operateName.substring(0, 1);
    }

    public String getRepairDamageLevelCode() {
        return repairDamageLevelCode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setRepairDamageLevelCode(String repairDamageLevelCode) {
        this.repairDamageLevelCode = repairDamageLevelCode;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
