/*
 * Groups a list of RiskCommonBean entries with a score string, a show flag, a numeric type and a
 * description text for that type.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class RiskNewBean  extends BaseDTO  {
    private List<RiskCommonBean> riskNewList;
    private String score;
    /**
     * show defaults to false and type defaults to 0 when not set. typeDes is stored separately, so
     * nothing keeps it in step with type.
     */
    private boolean show;
    private int type;
    private String typeDes;

    public List<RiskCommonBean> getRiskNewList() {
        return riskNewList;
    }

    public String getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public  String getTypeDes(){
        return typeDes;
    }

    public boolean isShow(){
        return show;
    }

    public void setRiskNewList(List<RiskCommonBean> riskNewList) {
        this.riskNewList = riskNewList;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setType(int type) {
        this.type = type;
    }
    public void setTypeDes(String typeDes){
        this.typeDes = typeDes;
    }
}
