/*
 * Holds one search-history entry: a supplier part code and name plus an isAdd flag.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * @描述：搜索查询记录
 */
public class SearchHistoryBean extends BaseDTO {

    private String supPartCode;
    private String supPartName;
    private boolean isAdd;

    /**
     * Sets all three fields; the no-arg constructor leaves code and name null and isAdd false.
     */
    public SearchHistoryBean(String supPartCode, String supPartName, boolean isAdd) {
        this.supPartCode = supPartCode;
        this.supPartName = supPartName;
        this.isAdd = isAdd;
    }

    public SearchHistoryBean() {
    }

    /**
     * getIsAdd/setIsAdd and isAdd/setAdd are two accessor pairs over the same field, so code using
     * either naming style reads and writes one shared flag.
     */
    public boolean getIsAdd() {
        return isAdd;
    }

    public String getSupPartCode() {
        return supPartCode;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setIsAdd(boolean add) {
        isAdd = add;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }
}
