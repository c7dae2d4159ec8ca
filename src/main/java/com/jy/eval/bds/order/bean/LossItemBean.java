/*
 * Carries one scored item: batch and evaluation ids, the deducted item and its type, a deduction
 * sum and a score, two levels of rule classification with names, a rule id and report rule id,
 * factor results, a suggestion and timestamps. Every accessor only stores or returns its field.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * It is Serializable with no declared serialVersionUID, so the JVM computes one from the fields
 * and any field change alters it.
 */
public class LossItemBean extends BaseDTO implements Serializable {
    private String batchNo;

    private String createTime;

    private String detractItem;

    private String detractItemId;

    private String detractItemType;

    /**
     * detractSum is a primitive double, so it reads 0.0 when never set and a missing value cannot
     * be told from a real zero. Being binary floating point, adding 0.1 and 0.2 in such fields
     * gives 0.30000000000000004 rather than an exact decimal.
     */
    private double detractSum;

    private String evalId;

    private String factorResults;

    /**
     * id is a primitive int, unlike the Long ids of the other order beans, so it defaults to 0 and
     * cannot exceed 2147483647.
     */
    private int id;

    private String name;

    private String reportRuleId;

    /**
     * Each classification level is a code plus a separate name field; they are set independently,
     * so nothing keeps a code and its name in step.
     */
    private String ruleClassify0;

    private String ruleClassify0Name;

    private String ruleClassify1;

    private String ruleClassify1Name;

    private String ruleId;

    /**
     * score, like detractSum, is a primitive double that defaults to 0.0; neither is derived from
     * the other.
     */
    private double score;

    private String sourceType;

    private String suggest;

    private String updateTime;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetractItem() {
        return detractItem;
    }

    public String getDetractItemId() {
        return detractItemId;
    }

    public String getDetractItemType() {
        return detractItemType;
    }

    public double getDetractSum() {
        return detractSum;
    }

    public String getEvalId() {
        return evalId;
    }

    public String getFactorResults() {
        return factorResults;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReportRuleId() {
        return reportRuleId;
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

    public String getRuleId() {
        return ruleId;
    }

    public double getScore() {
        return score;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setDetractSum(double detractSum) {
        this.detractSum = detractSum;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public void setFactorResults(String factorResults) {
        this.factorResults = factorResults;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReportRuleId(String reportRuleId) {
        this.reportRuleId = reportRuleId;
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

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
