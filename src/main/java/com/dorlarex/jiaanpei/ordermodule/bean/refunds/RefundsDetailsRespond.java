/*
 * Holds the answer for one return/refund request as read-only values on two levels.
 * JcTuihuanInfoVo carries the request's state, display texts, amounts, and the consignee and
 * repair shipment details. Its RefundInformation carries what the buyer submitted. Neither class
 * has setters or constructors, so the values are whatever the object held when it was built from
 * the answer, and any object field may be null.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of order/refund/detail.
 */
public class RefundsDetailsRespond implements Serializable {

    /**
     * State of one return/refund request: status picture and message, amounts, the supplier's
     * return address and shipment, and what the buyer asked for (refundInformationVo).
     */
    public static class JcTuihuanInfoVo implements Serializable {
        /**
         * Amounts such as logisticsMoney and refundBuyerMoney, and times such as updateTime, stay
         * strings, so a caller that does arithmetic or sorting must parse them itself.
         */
        private String chuliRemark;
        private String repairKdName;
        private String repairWaybillno;
        private String kdPhone;
        private String payWay;
        private String refundType;
        private String refundHeadStatus;
        private String returnImgShow;
        private String logisticsMoney;
        private String refundBuyerMoney;
        private String updateTime;
        private String refundMsgShow;
        private String consigneeName;
        private String consigneeAddress;
        private String consigneePhone;
        /**
         * A primitive boolean, so an object built without this value reads false, not null, from
         * isSelfSupport.
         */
        private boolean selfSupport;
        /**
         * May be null, so callers check getRefundInformationVo before reading the buyer's
         * submitted fields through it.
         */
        private RefundInformation refundInformationVo;
        private String serviceCompanyCode;
        private String serviceSupplierName;

        public String getChuliRemark() {
            return chuliRemark;
        }

        public String getRepairKdName() {
            return repairKdName;
        }

        public String getRepairWaybillno() {
            return repairWaybillno;
        }

        public String getKdPhone() {
            return kdPhone;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getRefundHeadStatus() {
            return refundHeadStatus;
        }

        public String getReturnImgShow() {
            return returnImgShow;
        }

        public String getLogisticsMoney() {
            return logisticsMoney;
        }

        public String getRefundBuyerMoney() {
            return refundBuyerMoney;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRefundMsgShow() {
            return refundMsgShow;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public boolean isSelfSupport() {
            return selfSupport;
        }

        public RefundInformation getRefundInformationVo() {
            return refundInformationVo;
        }

        public String getServiceCompanyCode() {
            return serviceCompanyCode;
        }

        public String getServiceSupplierName() {
            return serviceSupplierName;
        }

        /**
         * What the buyer filled in when asking.
         */
        public static class RefundInformation implements Serializable {
            /**
             * Every field here is a string or list that defaults to null, and getImgIdList returns
             * the held list itself rather than a copy.
             */
            private String suppName;
            private String orderNo;
            private String refundTiype;
            private String refundCause;
            private String refundMoney;
            private String refundInstruction;
            private List<String> imgIdList;

            public String getSuppName() {
                return suppName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getRefundTiype() {
                return refundTiype;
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

            public List<String> getImgIdList() {
                return imgIdList;
            }
        }
    }
}
