/*
 * Holds a brand-list response as a tree of getter/setter types: a head with status and error
 * strings, and a body whose baseInfo carries a list of letters and two lists of brand groups. Each
 * group pairs a brandLetter with its brand entries, and each entry holds a code, letter, name,
 * number and flag, all as strings. Nothing is computed or checked, and every field starts null
 * until a setter fills it.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is a non-static inner class, so Java code that builds one with new needs an
 * enclosing instance, as in body.new BaseInfoBean(). Each enclosing level also implements
 * Serializable, so the implicit outer reference each inner object holds does not stop Java
 * serialization.
 */
public class CarBrandBean implements Serializable{

    /**
     * Both parts start null, so a caller must check body and head for null before walking down to
     * the lists.
     */
    private BodyBean body;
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

    public class BodyBean  implements Serializable{

        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public class BaseInfoBean  implements Serializable{
            /**
             * brandLetterList is a separate field from the groups, and nothing keeps these letters
             * in step with the groups' brandLetter values.
             */
            private List<String> brandLetterList;
            /**
             * brands and passengerBrands share one group type, and either may be null or empty
             * independently of the other.
             */
            private List<ResponseBrandVoBean> brands;
            private List<ResponseBrandVoBean> passengerBrands;

            public List<String> getBrandLetterList() {
                return brandLetterList;
            }

            public List<ResponseBrandVoBean> getBrands() {
                return brands;
            }

            public List<ResponseBrandVoBean> getPassengerBrands() {
                return passengerBrands;
            }

            public void setBrandLetterList(List<String> brandLetterList) {
                this.brandLetterList = brandLetterList;
            }

            public void setBrands(List<ResponseBrandVoBean> brands) {
                this.brands = brands;
            }

            public void setPassengerBrands(List<ResponseBrandVoBean> passengerBrands) {
                this.passengerBrands = passengerBrands;
            }

            public class ResponseBrandVoBean  implements Serializable{

                private List<ResponseBrandInfoBean> brandInfos;
                /**
                 * This brandLetter labels the whole group, while each entry below carries its own
                 * brandLetter; the code does not require the two to match.
                 */
                private String brandLetter;

                public List<ResponseBrandInfoBean> getBrandInfos() {
                    return brandInfos;
                }

                public String getBrandLetter() {
                    return brandLetter;
                }

                public void setBrandInfos(List<ResponseBrandInfoBean> brandInfos) {
                    this.brandInfos = brandInfos;
                }

                public void setBrandLetter(String brandLetter) {
                    this.brandLetter = brandLetter;
                }

                public class ResponseBrandInfoBean  implements Serializable{

                    private String brandCode;
                    private String brandLetter;
                    private String brandName;
                    /**
                     * brandNo, like every entry field, is a String, so numeric-looking values
                     * compare as text: "10" sorts before "9".
                     */
                    private String brandNo;
                    /**
                     * selectFlag is kept as text rather than a boolean, so callers must compare
                     * its string value themselves.
                     */
                    private String selectFlag;

                    public String getBrandCode() {
                        return brandCode;
                    }

                    public String getBrandLetter() {
                        return brandLetter;
                    }

                    public String getBrandName() {
                        return brandName;
                    }

                    public String getBrandNo() {
                        return brandNo;
                    }

                    public String getSelectFlag() {
                        return selectFlag;
                    }

                    public void setBrandCode(String brandCode) {
                        this.brandCode = brandCode;
                    }

                    public void setBrandLetter(String brandLetter) {
                        this.brandLetter = brandLetter;
                    }

                    public void setBrandName(String brandName) {
                        this.brandName = brandName;
                    }

                    public void setBrandNo(String brandNo) {
                        this.brandNo = brandNo;
                    }

                    public void setSelectFlag(String selectFlag) {
                        this.selectFlag = selectFlag;
                    }
                }
            }
        }
    }

    /**
     * errCode, errMsg and status are stored exactly as received, with no parsing, so the caller
     * has to decide success or failure from them.
     */
    public class HeadBean  implements Serializable{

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
