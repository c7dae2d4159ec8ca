/*
 * Serializable reply to a payment request, split into a head with status and error fields and a
 * body whose baseInfo holds the order number, payment parameters, payment address and bank
 * transfer status. BodyBean, HeadBean, BaseInfoBean and AppSdkParams are non-static inner classes,
 * so each instance is tied to an instance of its enclosing class, and Java serialization writes
 * that enclosing object as well. All values are held as Strings exactly as received, with no
 * parsing.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;

public class BBYPOrderPayBean  implements Serializable {


    /**
     * body : {"baseInfo":{"appSdkParams":"微信支付所用的参数","orderNo":"订单号","bankTransferStatus":"0","payAddress":"卡牌支付用的url"}}
     * head : {"requestType":"1508","timeStamp":"1433000623607","errCode":"E000","status":"00",
     */

    private BodyBean body;
    /**
     * head and body start null and stay null until set, unlike BBYPOrderPayRequestBean, whose head
     * and body are created eagerly.
     */
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Creating a BodyBean outside this class needs an enclosing instance, as in payBean.new
     * BodyBean().
     */
    public class BodyBean implements Serializable {
        /**
         * appSdkParams : 微信支付所用的参数
         * orderNo : 订单号
         * bankTransferStatus : 0
         * payAddress : 卡牌支付用的url
         */

        public BaseInfoBean baseInfo;

        /**
         * baseInfo is also a public field, so it can be read or replaced without going through
         * this getter.
         */
        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public  class BaseInfoBean implements Serializable{
            /**
             * appSdkParams groups the nonce, prepay id, sign and related values that the body
             * comment describes as WeChat Pay parameters; it stays null unless the reply supplied
             * it.
             */
            private AppSdkParams appSdkParams;
            /**
             * bankTransferStatus is kept verbatim; its sample value is 0, and nothing here
             * interprets it.
             */
            private String bankTransferStatus;
            private String orderNo;
            /**
             * The body comment describes payAddress as a URL for card payment; it is stored as a
             * plain String with no URL parsing.
             */
            private String payAddress;

            public AppSdkParams getAppSdkParams() {
                return appSdkParams;
            }

            public String getBankTransferStatus() {
                return bankTransferStatus;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayAddress() {
                return payAddress;
            }

            public void setAppSdkParams(AppSdkParams appSdkParams) {
                this.appSdkParams = appSdkParams;
            }

            public void setBankTransferStatus(String bankTransferStatus) {
                this.bankTransferStatus = bankTransferStatus;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPayAddress(String payAddress) {
                this.payAddress = payAddress;
            }

            /**
             * AppSdkParams is nested inside BaseInfoBean, which is inside BodyBean, so building
             * one by hand takes a chain of enclosing instances: a BBYPOrderPayBean, a BodyBean and
             * a BaseInfoBean.
             */
            public class AppSdkParams implements Serializable {
                /**
                 * nonceStr :
                 * pacKage : Sign=WXPay
                 * partnerId :
                 * prepayId :
                 * sign :
                 * timeStamp : 1433000623607
                 */



                private String nonceStr;
                private String pacKage;
                private String partnerId;
                private String prepayId;
                private String sign;
                /**
                 * timeStamp is kept as a String, like the other parameters, so its exact text is
                 * passed on without numeric conversion.
                 */
                private String timeStamp;

                public String getNonceStr() {
                    return nonceStr;
                }

                public String getPacKage() {
                    return pacKage;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public String getPrepayId() {
                    return prepayId;
                }

                public String getSign() {
                    return sign;
                }

                public String getTimeStamp() {
                    return timeStamp;
                }

                public void setNonceStr(String nonceStr) {
                    this.nonceStr = nonceStr;
                }

                public void setPacKage(String pacKage) {
                    this.pacKage = pacKage;
                }

                public void setPartnerId(String partnerId) {
                    this.partnerId = partnerId;
                }

                public void setPrepayId(String prepayId) {
                    this.prepayId = prepayId;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public void setTimeStamp(String timeStamp) {
                    this.timeStamp = timeStamp;
                }
            }




        }
    }

    /**
     * Like BodyBean, HeadBean needs a BBYPOrderPayBean to be created. Its errCode and status come
     * back as strings, and this class makes no success check on them.
     */
    public class HeadBean implements Serializable{
        /**
         * requestType : 1508
         * timeStamp : 1433000623607
         * errCode : E000
         * status : 00
         * errMsg : 错误信息描述
         */

        private String errCode;
        private String errMsg;
        private String requestType;
        private String status;
        private String timeStamp;

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
