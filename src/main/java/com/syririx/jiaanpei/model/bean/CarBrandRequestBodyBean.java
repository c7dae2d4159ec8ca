/*
 * Carries a request body whose single baseInfo holds an access token, car type, data source and
 * user name as strings.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class CarBrandRequestBodyBean implements Serializable {

    /**
     * baseInfo starts null. BaseInfoBean is a non-static inner class, so a caller creates it with
     * body.new BaseInfoBean(), fills it, and passes it to setBaseInfo; until then getBaseInfo
     * returns null.
     */
    private BaseInfoBean baseInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public class BaseInfoBean implements Serializable{

        private String accessToken;
        private String carType;
        private String dataSource;
        private String userName;

        public String getAccessToken() {
            return accessToken;
        }

        public String getCarType() {
            return carType;
        }

        public String getDataSource() {
            return dataSource;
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

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
