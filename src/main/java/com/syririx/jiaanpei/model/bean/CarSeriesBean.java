/*
 * Holds a vehicle-family response: a head of status and error strings, and a body whose baseInfo
 * keeps two lists of Vehicle groups. Each Vehicle pairs a brandName with its vehicleFamilys, a
 * list of entries giving brand, family, manufacturer, car type and vehicle type as strings. The
 * types only store data; every field starts null and nothing is checked or derived.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type is a non-static inner class, so creating one with new needs an enclosing
 * instance, such as baseInfo.new Vehicle(). Each enclosing level is Serializable, so the hidden
 * outer reference serializes with it.
 */
public class CarSeriesBean implements Serializable{

    /**
     * Both parts start null, and readers must check them before walking down to the vehicle lists.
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
             * passengerVehicles and vehicles are independent lists of the same group type, and
             * either may be null or empty.
             */
            private List<Vehicle> passengerVehicles;
            private List<Vehicle> vehicles;

            public List<Vehicle> getPassengerVehicles() {
                return passengerVehicles;
            }

            public List<Vehicle> getVehicles() {
                return vehicles;
            }

            public void setPassengerVehicles(List<Vehicle> passengerVehicles) {
                this.passengerVehicles = passengerVehicles;
            }

            public void setVehicles(List<Vehicle> vehicles) {
                this.vehicles = vehicles;
            }

            public class Vehicle implements Serializable{

                /**
                 * The group's brandName is stored apart from each entry's brandName, and nothing
                 * ties the two together.
                 */
                private String brandName;
                /**
                 * These entries are CarSeriesBean's own ResponseBrandInfoBean, a different type
                 * from the class of the same name in CarBrandBean, so values move between them
                 * only by copying fields.
                 */
                private List<ResponseBrandInfoBean> vehicleFamilys;

                public String getBrandName() {
                    return brandName;
                }

                public List<ResponseBrandInfoBean> getVehicleFamilys() {
                    return vehicleFamilys;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setVehicleFamilys(List<ResponseBrandInfoBean> vehicleFamilys) {
                    this.vehicleFamilys = vehicleFamilys;
                }

                public class ResponseBrandInfoBean implements Serializable{

                    private String brandName;
                    /**
                     * brandNo has the same name and String type as the brandNo field in
                     * CarSeriesRequestBodyBean's baseInfo.
                     */
                    private String brandNo;
                    private String carType;
                    private String familyName;
                    /**
                     * familyNo has the same name and String type as the familyNo field in
                     * CarThreeRequestBodyBean's baseInfo.
                     */
                    private String familyNo;
                    private String manufacturerName;
                    private String vehicleType;

                    public String getBrandName() {
                        return brandName;
                    }

                    public String getBrandNo() {
                        return brandNo;
                    }

                    public String getCarType() {
                        return carType;
                    }

                    public String getFamilyName() {
                        return familyName;
                    }

                    public String getFamilyNo() {
                        return familyNo;
                    }

                    public String getManufacturerName() {
                        return manufacturerName;
                    }

                    public String getVehicleType() {
                        return vehicleType;
                    }

                    public void setBrandName(String brandName) {
                        this.brandName = brandName;
                    }

                    public void setBrandNo(String brandNo) {
                        this.brandNo = brandNo;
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

                    public void setManufacturerName(String manufacturerName) {
                        this.manufacturerName = manufacturerName;
                    }

                    public void setVehicleType(String vehicleType) {
                        this.vehicleType = vehicleType;
                    }
                }
            }
        }
    }

    /**
     * errCode, errMsg and status are kept as raw strings with no parsing, so the caller judges the
     * outcome from their text.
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
