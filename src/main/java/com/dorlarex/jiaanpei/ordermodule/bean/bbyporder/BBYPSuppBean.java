/*
 * Models a head/body message about suppliers as nested getter/setter holders with no logic. head
 * carries request type, status, error code, error message and timestamp strings. body.baseInfo
 * carries corporate account details, a list of supplier records and a list of goods ids. Callers
 * navigate head and body themselves and must allow for either being null. Every nested type is
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应商基本信息
 */
public class BBYPSuppBean implements Serializable {

    /**
     * Both head and body are null until set.
     */
    private HeadBean head;
    private BodyBean body;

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
     * Only a wrapper around baseInfo, with no fields of its own.
     */
    public static class BodyBean implements Serializable {

        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {

            private CorporateFinance corporateFinance;
            /**
             * Starts as an empty ArrayList, so getSupGoodsIds returns a non-null list unless
             * setSupGoodsIds is given null.
             */
            private List<String> supGoodsIds = new ArrayList<>();
            /**
             * Has no default and can be null.
             */
            private List<Supp> suppList;

            public CorporateFinance getCorporateFinance() {
                return corporateFinance;
            }

            public List<String> getSupGoodsIds() {
                return supGoodsIds;
            }

            public List<Supp> getSuppList() {
                return suppList;
            }

            public void setCorporateFinance(CorporateFinance corporateFinance) {
                this.corporateFinance = corporateFinance;
            }

            public void setSupGoodsIds(List<String> supGoodsIds) {
                this.supGoodsIds = supGoodsIds;
            }

            public void setSuppList(List<Supp> suppList) {
                this.suppList = suppList;
            }

            /**
             * Bank, account number and account name of the corporate account, as three plain
             * strings.
             */
            public static class CorporateFinance implements Serializable {

                private String corporateBank;
                private String corporateAccountNo;
                private String corporateName;

                public String getCorporateAccountNo() {
                    return corporateAccountNo;
                }

                public String getCorporateBank() {
                    return corporateBank;
                }

                public String getCorporateName() {
                    return corporateName;
                }

                public void setCorporateAccountNo(String corporateAccountNo) {
                    this.corporateAccountNo = corporateAccountNo;
                }

                public void setCorporateBank(String corporateBank) {
                    this.corporateBank = corporateBank;
                }

                public void setCorporateName(String corporateName) {
                    this.corporateName = corporateName;
                }
            }

            /**
             * One supplier entry: display name, supplier id and a site id.
             */
            public static class Supp implements Serializable {

                private String suppName;
                private String suppId;
                private String siteId;

                public String getSiteId() {
                    return siteId;
                }

                public String getSuppId() {
                    return suppId;
                }

                public String getSuppName() {
                    return suppName;
                }

                public void setSiteId(String siteId) {
                    this.siteId = siteId;
                }

                public void setSuppId(String suppId) {
                    this.suppId = suppId;
                }

                public void setSuppName(String suppName) {
                    this.suppName = suppName;
                }
            }
        }
    }

    /**
     * Declared as an inner, non-static class, so creating one with new requires an enclosing
     * BBYPSuppBean instance.
     */
    public class HeadBean implements Serializable {
        private String requestType;
        private String status;
        private String errCode;
        private String errMsg;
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
