/*
 * Holds the body of an OE lookup request. Its base info carries a car type, user name, access
 * token, province code and a list of PartInfo entries, each naming a brand code, part name and
 * series number. BaseInfoBean and PartInfo are non-static inner classes, so building one needs an
 * enclosing instance, as in body.new BaseInfoBean() and baseInfo.new PartInfo().
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class OERequestBodyBean implements Serializable {

    /**
     * Null until setBaseInfo is called. The OERequestBean constructor creates this body but not
     * its base info.
     */
    private BaseInfoBean baseInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Every field of the base info starts null and is never checked here, so any value left unset
     * stays null.
     */
    public class BaseInfoBean implements Serializable {
        private String  carType;

        private String  userName;
        private String  accessToken;
        private String  provinceCode;


        /**
         * Null until set. The list is stored and returned exactly as given, so the caller keeps
         * sharing it with this bean.
         */
        private List<PartInfo> partInfoList;

        public String getAccessToken() {
            return accessToken;
        }

        public String getCarType() {
            return carType;
        }

        public List<PartInfo> getPartInfoList() {
            return partInfoList;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setPartInfoList(List<PartInfo> partInfoList) {
            this.partInfoList = partInfoList;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * One part to look up. Unlike the PartInfo in the response, it carries no list of result
         * entries.
         */
        public class PartInfo implements Serializable{

            private String brandCode;
            private String partName;
            private String seriesNo;

            public String getBrandCode() {
                return brandCode;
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

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public void setSeriesNo(String seriesNo) {
                this.seriesNo = seriesNo;
            }
        }
    }
}
