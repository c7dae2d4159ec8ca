/*
 * Models the response of an OE part lookup as a head and a body. The head carries an error code,
 * an error message, a request type, a status and a time stamp, all as strings. The body nests a
 * base info that holds a list of PartInfo entries. Each PartInfo names a brand code, part name and
 * series number and lists the PartBean entries returned for it. Every level is a plain property
 * holder with no defaults. Any nested object or list is therefore null when it is not set, so
 * callers going from body to baseInfo to partInfoList to partList must check each step.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class OEBean implements Serializable {

    /**
     * body and head are not created here, so each stays null until its setter is called.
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

    /**
     * HeadBean is a non-static inner class, so an instance is tied to an enclosing OEBean.
     * BodyBean and its nested classes, by contrast, are static and can be created on their own.
     */
    public class HeadBean implements Serializable {

        /**
         * errCode, status and the other head values are kept as strings and are never read or
         * compared inside this class.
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

    public static class BodyBean implements Serializable {
        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Holds the list of per-part results. getPartInfoList returns the stored list itself, so
         * changes made through it show in this object.
         */
        public static class BaseInfoBean implements Serializable {
            private List<PartInfo> partInfoList;

            public List<PartInfo> getPartInfoList() {
                return partInfoList;
            }

            public void setPartInfoList(List<PartInfo> partInfoList) {
                this.partInfoList = partInfoList;
            }

            /**
             * One queried part together with what came back for it. brandCode, partName and
             * seriesNo identify the part, and partList holds its PartBean entries.
             */
            public static class PartInfo implements Serializable {

                private String brandCode;
                private String partName;
                private String seriesNo;
                private List<PartBean> partList;

                public String getBrandCode() {
                    return brandCode;
                }

                public List<PartBean> getPartList() {
                    return partList;
                }

                public String getPartName() {
                    return partName;
                }

                public String getSeriesNo() {
                    return seriesNo;
                }

                public void setBrandCode(String brandCode) {
                    this.brandCode = brandCode;
                }

                public void setPartList(List<PartBean> partList) {
                    this.partList = partList;
                }

                public void setPartName(String partName) {
                    this.partName = partName;
                }

                public void setSeriesNo(String seriesNo) {
                    this.seriesNo = seriesNo;
                }

                /**
                 * One OE entry for a part. isCertification and isDirectsupply are string flags
                 * that are stored as given and not parsed.
                 */
                public static class PartBean implements Serializable {

                    private String isCertification;
                    private String isDirectsupply;
                    private String oe;
                    private String organizaCode;
                    private String partRemark;
                    /**
                     * Starts false and changes only through setClick; none of the other fields set
                     * it.
                     */
                    private boolean isClick = false;

                    public String getIsCertification() {
                        return isCertification;
                    }

                    public String getIsDirectsupply() {
                        return isDirectsupply;
                    }

                    public String getOe() {
                        return oe;
                    }

                    public String getOrganizaCode() {
                        return organizaCode;
                    }

                    public String getPartRemark() {
                        return partRemark;
                    }


                    /**
                     * Under JavaBeans naming, isClick and setClick describe a property called
                     * click, while the field itself is named isClick.
                     */
                    public boolean isClick() {
                        return isClick;
                    }

                    public void setClick(boolean click) {
                        isClick = click;
                    }

                    public void setIsCertification(String isCertification) {
                        this.isCertification = isCertification;
                    }

                    public void setIsDirectsupply(String isDirectsupply) {
                        this.isDirectsupply = isDirectsupply;
                    }

                    public void setOe(String oe) {
                        this.oe = oe;
                    }

                    public void setOrganizaCode(String organizaCode) {
                        this.organizaCode = organizaCode;
                    }

                    public void setPartRemark(String partRemark) {
                        this.partRemark = partRemark;
                    }
                }
            }
        }
    }
}
