/*
 * Mirrors a response split into head and body. body holds baseInfo, which has a manufacturer name
 * and a list of vehicle-family entries giving brand, family, car type, vehicle type and a
 * selection flag. head carries error code, message, request type, status and timestamp as strings.
 * Every nested type is a non-static inner class, so each object keeps a reference to the object
 * enclosing it and needs one to be constructed.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarSeriesBean implements Serializable {


    /**
     * body : {"baseInfo":{"manufacturerName":"雪佛兰","vehicleFamilys":[{"brandName":"雪佛兰","brandNo":"CJ","carType":"2014款+创酷+1.4L SIDI 手动 风尚版","familyName":"科鲁兹","familyNo":"队列"}]}}
     * head : {}
     */

    private BodyBean body;
    /**
     * When the head object arrives empty, as in the sample above, every HeadBean field stays null,
     * so callers must null-check status and errCode.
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
     * Being an inner class, a BodyBean is created through a ShopCarSeriesBean, as in outer.new
     * BodyBean(), and serializing it writes that outer object too.
     */
    public class BodyBean implements Serializable {
        /**
         * baseInfo : {"manufacturerName":"雪佛兰","vehicleFamilys":[{"brandName":"雪佛兰","brandNo":"CJ","carType":"2014款+创酷+1.4L SIDI 手动 风尚版","familyName":"科鲁兹","familyNo":"队列"}]}
         */

        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Nested two levels down, so building one takes a chain such as outer.new BodyBean()
         * followed by body.new BaseInfoBean().
         */
        public class BaseInfoBean implements Serializable {
            /**
             * manufacturerName : 雪佛兰
             * vehicleFamilys : [{"brandName":"雪佛兰","brandNo":"CJ","carType":"2014款+创酷+1.4L SIDI 手动 风尚版","familyName":"科鲁兹","familyNo":"队列"}]
             */

            private String manufacturerName;
            /**
             * No default is set, so the list is null rather than empty when the source data has no
             * family entries.
             */
            private List<ResponseBrandInfoBean> vehicleFamilys;

            public String getManufacturerName() {
                return manufacturerName;
            }

            public List<ResponseBrandInfoBean> getVehicleFamilys() {
                return vehicleFamilys;
            }

            public void setManufacturerName(String manufacturerName) {
                this.manufacturerName = manufacturerName;
            }

            public void setVehicleFamilys(List<ResponseBrandInfoBean> vehicleFamilys) {
                this.vehicleFamilys = vehicleFamilys;
            }

            /**
             * Three levels deep: creating an entry needs a BaseInfoBean, which itself needs a
             * BodyBean and a ShopCarSeriesBean, and serializing an entry writes that whole chain.
             */
            public class ResponseBrandInfoBean implements Serializable  {
                /**
                 * brandName : 雪佛兰
                 * brandNo : CJ
                 * carType : 2014款+创酷+1.4L SIDI 手动 风尚版
                 * familyName : 科鲁兹
                 * familyNo : 队列
                 */

                private String brandName;
                private String brandNo;
                private String carType;
                private String familyName;
                private String familyNo;
                /**
                 * Separate from BaseInfoBean's manufacturerName; the two are not kept in step, so
                 * each entry carries only what was set on it.
                 */
                private String manufacturerName;
                /**
                 * Kept as a string with no default, so it is null until set and must be compared
                 * as text.
                 */
                private String selectFlag;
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

                public String getSelectFlag() {
                    return selectFlag;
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

                public void setSelectFlag(String selectFlag) {
                    this.selectFlag = selectFlag;
                }

                public void setVehicleType(String vehicleType) {
                    this.vehicleType = vehicleType;
                }
            }
        }
    }

    /**
     * All five fields are plain strings with no defaults; compare codes such as errCode with
     * equals, since a missing value is null.
     */
    public class HeadBean implements Serializable {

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
