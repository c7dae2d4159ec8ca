/*
 * Holds the response listing items awaiting repayment. It has a count string, refundNum, and a
 * list of Refund entries, each keyed by orderNo and licenseNo. Every amount, date and status in
 * Refund is a String, so any arithmetic or comparison needs the caller to parse it first. Refund
 * also has isclick, a public boolean that starts false and changes only through setIsclick or
 * direct field access, independent of the other fields.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi;

import java.util.List;

//待还款列表返回数据
public class WaitPayListCallBackBean {
    /**
     * Null until setRefundList is called. getRefundList hands back this same list, so edits made
     * through it change the bean.
     */
    private List<Refund> refundList;

    /**
     * refundNum is a String, and nothing here checks that it matches the size of refundList.
     */
    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }

    private String refundNum;

    public List<Refund> getRefundList() {
        return refundList;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public void setRefundList(List<Refund> refundList) {
        this.refundList = refundList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance, e.g. new
     * WaitPayListCallBackBean.Refund().
     */
    public static class Refund {
        private String damagePartsInfo;
        private String dueDate;
        private String licenseNo;
        private String orderNo;
        private String orderPartsNumInfo;
        /**
         * outstandingAmount, refundAmount, repaymentedAmount and totalSum are separate strings,
         * and nothing here keeps them consistent with each other.
         */
        private String outstandingAmount;
        private String refundAmount;
        private String refundStatus;
        private String repaymentTime;
        private String repaymentedAmount;
        private String totalSum;
        /**
         * Defaults to false for each new Refund and can be written directly or through setIsclick.
         */
        public boolean isclick;

        public String getDamagePartsInfo() {
            return damagePartsInfo;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPartsNumInfo() {
            return orderPartsNumInfo;
        }

        public String getOutstandingAmount() {
            return outstandingAmount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRepaymentTime() {
            return repaymentTime;
        }

        public String getRepaymentedAmount() {
            return repaymentedAmount;
        }

        public String getTotalSum() {
            return totalSum;
        }

        /**
         * The accessor pair is named isIsclick and setIsclick because the field itself is called
         * isclick.
         */
        public boolean isIsclick() {
            return isclick;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setIsclick(boolean isclick) {
            this.isclick = isclick;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPartsNumInfo(String orderPartsNumInfo) {
            this.orderPartsNumInfo = orderPartsNumInfo;
        }

        public void setOutstandingAmount(String outstandingAmount) {
            this.outstandingAmount = outstandingAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRepaymentTime(String repaymentTime) {
            this.repaymentTime = repaymentTime;
        }

        public void setRepaymentedAmount(String repaymentedAmount) {
            this.repaymentedAmount = repaymentedAmount;
        }

        public void setTotalSum(String totalSum) {
            this.totalSum = totalSum;
        }
    }
}
