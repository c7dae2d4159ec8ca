/*
 * Holds the progress of a return/refund request as read-only steps. Each TuihuanFlowVo carries one
 * step's status, time and applyUser. It also holds the fields that fit its kind of step, such as
 * the refund asked for, the handleResult, or the return shipment's kdName, waybillNo and
 * addresses.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import java.io.Serializable;
import java.util.List;

/**
 * Progress of a return/refund request (order/refund/progress).
 */
public class AfterSaleTrajectoryBean implements Serializable {

    /**
     * One step; flowType tells who acted (buyer, platform, supplier, return shipment).
     */
    public static class TuihuanFlowVo implements Serializable {
        /**
         * Only getters exist and no constructor sets a field, so every value is whatever the
         * object was given when it was built. Each one, the list included, may be null.
         */
        private String flowType;
        private String statusName;
        /**
         * getImgIdList returns this list itself, not a copy, so a caller that changes it changes
         * the step.
         */
        private List<String> imgIdList;
        private String updateTime;
        private String applyUser;
        private String refundType;
        private String refundCause;
        private String refundMoney;
        private String refundInstruction;
        private String handleResult;
        private String kdName;
        private String waybillNo;
        private String deliveryAddress;
        private String sendAddress;

        public String getFlowType() {
            return flowType;
        }

        public String getStatusName() {
            return statusName;
        }

        public List<String> getImgIdList() {
            return imgIdList;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getApplyUser() {
            return applyUser;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getRefundCause() {
            return refundCause;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getRefundInstruction() {
            return refundInstruction;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public String getKdName() {
            return kdName;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public String getSendAddress() {
            return sendAddress;
        }
    }
}
