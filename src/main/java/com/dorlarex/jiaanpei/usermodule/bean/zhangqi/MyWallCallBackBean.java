/*
 * Holds the wallet answer as a head and a body. The head carries the status, request type and
 * error strings, and the body's baseInfo carries a list of wallet items. Every level can be null
 * when the answer leaves it out, so callers walk getBody().getBaseInfo().getWallet() with null
 * checks.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the wallet request (45): the account-period wallet, if any.
 */
public class MyWallCallBackBean implements Serializable {
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class HeadBean implements Serializable {
        private String status;
        private String requestType;
        private String errCode;
        private String errMsg;

        public String getStatus() {
            return status;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }

    public static class BodyBean implements Serializable {
        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Kept as a list, so an empty or null list gives no item to read; check it before
             * reading index 0.
             */
            private List<Item> wallet;

            public List<Item> getWallet() {
                return wallet;
            }

            /**
             * matchingAccount "1": the user has a wallet; whetherOpen "1": it is open.
             */
            public static class Item implements Serializable {
                private String matchingAccount;
                private String whetherOpen;
                /**
                 * The amount is held as text, so it must be parsed before any arithmetic or
                 * comparison, and parsing fails on null or non-numeric text.
                 */
                private String outstandingAmount;
                private String refundNum;

                public String getMatchingAccount() {
                    return matchingAccount;
                }

                public String getWhetherOpen() {
                    return whetherOpen;
                }

                public String getOutstandingAmount() {
                    return outstandingAmount;
                }

                public String getRefundNum() {
                    return refundNum;
                }
            }
        }
    }
}
