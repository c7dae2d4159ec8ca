/*
 * Holds a parsed response as a head plus a body, where the body holds a base-info object carrying
 * a list of series entries, and each series holds a name and a list of parameter items whose
 * values are all kept as text. The nested types are inner (non-static) classes four levels deep,
 * so each nested instance is tied to an instance of the class around it, and Java serialization of
 * one also writes that enclosing object. Nothing here validates or converts values. Callers walk
 * the tree through plain getters: head or body, then baseInfo, the vehicle list, then each
 * paramList.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarThreeBean implements Serializable {

    /**
     * Stays null until setHead runs; no default header is created here.
     */
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Being an inner class, a BodyBean can only be created through an existing ShopCarThreeBean,
     * as outer.new BodyBean(), and the same rule holds at each nested level below.
     */
    public class BodyBean implements Serializable {
        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public class BaseInfoBean implements Serializable {
            /**
             * Exposed only through getVehicleSeriess and setVehicleSeriess, so accessor-based
             * binding sees the property name vehicleSeriess while field-based binding sees
             * vehicleTypeInfo.
             */
            private List<ResponseBrandInfoBean> vehicleTypeInfo;

            /**
             * Returns the stored list itself, so changes a caller makes to it show up in this
             * bean.
             */
            public List<ResponseBrandInfoBean> getVehicleSeriess() {
                return vehicleTypeInfo;
            }

            public void setVehicleSeriess(List<ResponseBrandInfoBean> vehicleTypeInfo) {
                this.vehicleTypeInfo = vehicleTypeInfo;
            }

            /**
             * One series entry; seriesName and paramList each stay null until their setter runs.
             */
            public class ResponseBrandInfoBean implements Serializable {
                private String seriesName;
                private List<ResponseBrandInfoBeanItem> paramList;

                public List<ResponseBrandInfoBeanItem> getParamList() {
                    return paramList;
                }

                public String getSeriesName() {
                    return seriesName;
                }

                public void setParamList(List<ResponseBrandInfoBeanItem> paramList) {
                    this.paramList = paramList;
                }

                public void setSeriesName(String seriesName) {
                    this.seriesName = seriesName;
                }

                /**
                 * One parameter row of a series; all thirteen fields are strings, so weights,
                 * power and flags arrive unparsed, and any arithmetic or ordering must convert
                 * them first.
                 */
                public class ResponseBrandInfoBeanItem implements Serializable {

                    private String companyName;
                    private String effluentStandard;
                    private String engineModel;
                    /**
                     * Kept as text like ratedLoadWeight; parse before comparing, since string
                     * order puts "900" after "1000" because '9' sorts after '1'.
                     */
                    private String fullWeight;
                    private String gearboxType;
                    private String importFlag;
                    private String power;
                    private String powerType;
                    private String ratedLoadWeight;
                    private String remark;
                    private String seriesCode;
                    private String seriesNo;
                    private String underPanModel;

                    public String getCompanyName() {
                        return companyName;
                    }

                    public String getEffluentStandard() {
                        return effluentStandard;
                    }

                    public String getEngineModel() {
                        return engineModel;
                    }

                    public String getFullWeight() {
                        return fullWeight;
                    }

                    public String getGearboxType() {
                        return gearboxType;
                    }

                    public String getImportFlag() {
                        return importFlag;
                    }

                    public String getPower() {
                        return power;
                    }

                    public String getPowerType() {
                        return powerType;
                    }

                    public String getRatedLoadWeight() {
                        return ratedLoadWeight;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public String getSeriesCode() {
                        return seriesCode;
                    }

                    public String getSeriesNo() {
                        return seriesNo;
                    }

                    public String getUnderPanModel() {
                        return underPanModel;
                    }

                    public void setCompanyName(String companyName) {
                        this.companyName = companyName;
                    }

                    public void setEffluentStandard(String effluentStandard) {
                        this.effluentStandard = effluentStandard;
                    }

                    public void setEngineModel(String engineModel) {
                        this.engineModel = engineModel;
                    }

                    public void setFullWeight(String fullWeight) {
                        this.fullWeight = fullWeight;
                    }

                    public void setGearboxType(String gearboxType) {
                        this.gearboxType = gearboxType;
                    }

                    public void setImportFlag(String importFlag) {
                        this.importFlag = importFlag;
                    }

                    public void setPower(String power) {
                        this.power = power;
                    }

                    public void setPowerType(String powerType) {
                        this.powerType = powerType;
                    }

                    public void setRatedLoadWeight(String ratedLoadWeight) {
                        this.ratedLoadWeight = ratedLoadWeight;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public void setSeriesCode(String seriesCode) {
                        this.seriesCode = seriesCode;
                    }

                    public void setSeriesNo(String seriesNo) {
                        this.seriesNo = seriesNo;
                    }

                    public void setUnderPanModel(String underPanModel) {
                        this.underPanModel = underPanModel;
                    }
                }
            }
        }
    }

    /**
     * 头部信息
     */
    public class HeadBean implements Serializable {

        /**
         * Error code and message are strings, so checks against a code must compare text with
         * equals, not ==.
         */
        private String errCode;
        private String errMsg;
        private String requestType;
        /**
         * status and timeStamp are plain text as well; nothing here parses the time stamp into a
         * date.
         */
        private String status;
        private String timeStamp;

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
