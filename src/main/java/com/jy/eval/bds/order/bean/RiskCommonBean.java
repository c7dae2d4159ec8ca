/*
 * Describes one rule entry: its code, name, form and suggestion, two classification levels each
 * with a code and a name, a detract item with an id and a type, a passed value and a score sum.
 * Each entry carries a list of LossItemBean, and RiskCommonBean is the element type of the lists
 * in RiskBean and RiskNewBean.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

//风险评估问题单元
public class RiskCommonBean extends BaseDTO implements Serializable {
    private String detractItem;
    private String detractItemId;
    private String detractItemType;
    /**
     * This is a primitive int, so an entry whose id was never set reads as 0, not null.
     */
    private int id;
    /**
     * Stored as text, not as a boolean, and never parsed or checked here, so callers must compare
     * string values themselves.
     */
    private String  passed;
    /**
     * Classification levels 0 and 1 each pair a code with a separate name field, and the setters
     * keep no link between the two, so a code and its name can drift apart.
     */
    private String ruleClassify0;
    private String ruleClassify0Name;
    private String ruleClassify1;
    private String ruleClassify1Name;
    private String ruleCode;
    private String ruleForm;
    /**
     * Holds LossItemBean entries, not nested RiskCommonBean, so a rule entry lists its items only
     * one level deep.
     */
    private List<LossItemBean> ruleList;
    private String ruleName;
    private String ruleSuggest;
    /**
     * Kept as a string. Any numeric use needs parsing, and a null or non-numeric value passes
     * through this bean unchanged.
     */
    private String scoreSum;

    public String getDetractItem() {
        return detractItem;
    }

    public String getDetractItemId() {
        return detractItemId;
    }

    public String getDetractItemType() {
        return detractItemType;
    }

    public int getId() {
        return id;
    }

    public String  getPassed() {
        return passed;
    }

    public String getRuleClassify0() {
        return ruleClassify0;
    }

    public String getRuleClassify0Name() {
        return ruleClassify0Name;
    }

    public String getRuleClassify1() {
        return ruleClassify1;
    }

    public String getRuleClassify1Name() {
        return ruleClassify1Name;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleForm() {
        return ruleForm;
    }

    public List<LossItemBean> getRuleList() {
        return ruleList;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleSuggest() {
        return ruleSuggest;
    }

    public String getScoreSum() {
        return scoreSum;
    }

    public void setDetractItem(String detractItem) {
        this.detractItem = detractItem;
    }

    public void setDetractItemId(String detractItemId) {
        this.detractItemId = detractItemId;
    }

    public void setDetractItemType(String detractItemType) {
        this.detractItemType = detractItemType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public void setRuleClassify0(String ruleClassify0) {
        this.ruleClassify0 = ruleClassify0;
    }

    public void setRuleClassify0Name(String ruleClassify0Name) {
        this.ruleClassify0Name = ruleClassify0Name;
    }

    public void setRuleClassify1(String ruleClassify1) {
        this.ruleClassify1 = ruleClassify1;
    }

    public void setRuleClassify1Name(String ruleClassify1Name) {
        this.ruleClassify1Name = ruleClassify1Name;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleForm(String ruleForm) {
        this.ruleForm = ruleForm;
    }

    public void setRuleList(List<LossItemBean> ruleList) {
        this.ruleList = ruleList;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleSuggest(String ruleSuggest) {
        this.ruleSuggest = ruleSuggest;
    }

    public void setScoreSum(String scoreSum) {
        this.scoreSum = scoreSum;
    }
}
