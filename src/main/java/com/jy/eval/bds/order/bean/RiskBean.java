/*
 * Groups RiskCommonBean rule entries into three separate lists named force, promp and tool. It is
 * the result type that RiskModel.queryRisk posts to its live data.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

public class RiskBean extends BaseDTO implements Serializable {
    /**
     * Each list stays null until its setter runs, and every setter stores the list reference it is
     * given instead of building a new list.
     */
    private List<RiskCommonBean> forceRiskRuleList;
    private List<RiskCommonBean> prompRiskRuleList;
    private List<RiskCommonBean> toolRiskRuleList;

    public List<RiskCommonBean> getForceRiskRuleList() {
        return forceRiskRuleList;
    }

    public List<RiskCommonBean> getPrompRiskRuleList() {
        return prompRiskRuleList;
    }

    public List<RiskCommonBean> getToolRiskRuleList() {
        return toolRiskRuleList;
    }

    public void setForceRiskRuleList(List<RiskCommonBean> forceRiskRuleList) {
        this.forceRiskRuleList = forceRiskRuleList;
    }

    public void setPrompRiskRuleList(List<RiskCommonBean> prompRiskRuleList) {
        this.prompRiskRuleList = prompRiskRuleList;
    }

    public void setToolRiskRuleList(List<RiskCommonBean> toolRiskRuleList) {
        this.toolRiskRuleList = toolRiskRuleList;
    }

}
