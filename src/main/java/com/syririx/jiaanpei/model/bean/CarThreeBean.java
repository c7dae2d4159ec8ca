/*
 * Holds a vehicle-model response: a head of status and error strings, and a body whose baseInfo
 * lists VehicleType groups. Each group pairs a yearPattern with its vehicleModes, and each entry
 * gives car type, family, series, vehicle code and number, and its own yearPattern as strings.
 * Nothing is computed or validated; every field starts null until set.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type is a non-static inner class, so building one with new needs an enclosing
 * instance, such as baseInfo.new VehicleType(). Every enclosing level is Serializable, so the
 * hidden outer reference serializes as well.
 */
public class CarThreeBean implements Serializable{

    /**
     * Both parts start null, and callers must check them before reaching vehicleTypes.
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

    public class BodyBean implements Serializable{

        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public class BaseInfoBean implements Serializable{
            /**
             * vehicleTypes may be null or empty, and a caller iterating it must handle both cases.
             */
            private List<VehicleType> vehicleTypes;

            public List<VehicleType> getVehicleTypes() {
                return vehicleTypes;
            }

            public void setVehicleTypes(List<VehicleType> vehicleTypes) {
                this.vehicleTypes = vehicleTypes;
            }

            public class VehicleType implements Serializable{

                private List<ResponseBrandInfoBean> vehicleModes;
                /**
                 * The group's yearPattern and each entry's yearPattern are separate fields; the
                 * code never checks that an entry matches its group.
                 */
                private String yearPattern;

                public List<ResponseBrandInfoBean> getVehicleModes() {
                    return vehicleModes;
                }

                public String getYearPattern() {
                    return yearPattern;
                }

                public void setVehicleModes(List<ResponseBrandInfoBean> vehicleModes) {
                    this.vehicleModes = vehicleModes;
                }

                public void setYearPattern(String yearPattern) {
                    this.yearPattern = yearPattern;
                }

                /**
                 * This ResponseBrandInfoBean is a distinct type from the classes of the same
                 * simple name in CarBrandBean and CarSeriesBean; only the field names overlap,
                 * such as carType and familyName.
                 */
                public class ResponseBrandInfoBean implements Serializable{

                    private String carType;
                    private String familyName;
                    /**
                     * familyNo has the same name and String type as the familyNo field sent in
                     * CarThreeRequestBodyBean's baseInfo.
                     */
                    private String familyNo;
                    private String seriesCode;
                    private String seriesName;
                    private String seriesNo;
                    /**
                     * vehicleCode and vehicleNo are separate strings, and nothing derives either
                     * one from the other.
                     */
                    private String vehicleCode;
                    private String vehicleNo;
                    private String yearPattern;

                    public String getCarType() {
                        return carType;
                    }

                    public String getFamilyName() {
                        return familyName;
                    }

                    public String getFamilyNo() {
                        return familyNo;
                    }

                    public String getSeriesCode() {
                        return seriesCode;
                    }

                    public String getSeriesName() {
                        return seriesName;
                    }

                    public String getSeriesNo() {
                        return seriesNo;
                    }

                    public String getVehicleCode() {
                        return vehicleCode;
                    }

                    public String getVehicleNo() {
                        return vehicleNo;
                    }

                    public String getYearPattern() {
                        return yearPattern;
                    }

                    public void setCarType(String carType) {
                        this.carType = carType;
                    }

                    public void setFamilyName(String familyName) {
                        this.familyName = familyName;
                    }

                    public void setFamilyNo(String familyNo) {
                        this.familyNo = familyNo;
                    }

                    public void setSeriesCode(String seriesCode) {
                        this.seriesCode = seriesCode;
                    }

                    public void setSeriesName(String seriesName) {
                        this.seriesName = seriesName;
                    }

                    public void setSeriesNo(String seriesNo) {
                        this.seriesNo = seriesNo;
                    }

                    public void setVehicleCode(String vehicleCode) {
                        this.vehicleCode = vehicleCode;
                    }

                    public void setVehicleNo(String vehicleNo) {
                        this.vehicleNo = vehicleNo;
                    }

                    public void setYearPattern(String yearPattern) {
                        this.yearPattern = yearPattern;
                    }
                }
            }
        }
    }

    /**
     * errCode, errMsg and status are stored as received text, so success or failure is decided by
     * whoever reads them.
     */
    public class HeadBean implements Serializable{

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
