/*
 * Holds one operation and standardCode pair as two String properties, with no checks on either
 * value. MutuallyRequest carries a list of these as its items.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class MutuallyItem extends BaseDTO {
    /**
     * operation : 拆卸/重新安装
     * standardCode : NL0014LZ29020
     */

    private String operation;
    private String standardCode;

    public String getOperation() {
        return operation;
    }

    public String getStandardCode() {
        return standardCode;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }
}
