/*
 * Holds one history record as three String values, set together by the constructor and printed by
 * toString.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 描述：损失清单历史记录
 */
public class LossListHistoryBean extends BaseDTO {

    private String date;
    private String personnel;
    private String suggest;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so each new call must
     * supply all three values. Null is accepted for each.
     */
    public LossListHistoryBean(String date, String personnel, String suggest) {
        this.date = date;
        this.personnel = personnel;
        this.suggest = suggest;
    }

    public String getDate() {
        return date;
    }

    public String getPersonnel() {
        return personnel;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPersonnel(String personnel) {
        this.personnel = personnel;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so ("d","p","s") gives
        // LossListHistoryBean{date='d', personnel='p', suggest='s'}, and a null prints as 'null'.
        return "LossListHistoryBean{" +
                "date='" + date + '\'' +
                ", personnel='" + personnel + '\'' +
                ", suggest='" + suggest + '\'' +
                '}';
    }
}
