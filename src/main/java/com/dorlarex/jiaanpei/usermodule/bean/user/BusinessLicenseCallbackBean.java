/*
 * Carries a callback reply made of a code, a message and a nested BusinessLicense record of
 * company and region fields. The address getter and the region getters turn null or empty values
 * into "", while the other getters return the field as stored, which may be null. isReplay reports
 * whether all six province, city and district codes and names are present, so a caller can tell
 * whether the region data is complete.
 */
package com.dorlarex.jiaanpei.usermodule.bean.user;

import android.text.TextUtils;

import java.io.Serializable;

public class BusinessLicenseCallbackBean implements Serializable {
    /**
     * code and message are kept raw with no defaulting; their getters can return null when the
     * reply lacked them.
     */
    private String code;
    private BusinessLicense data;
    private String message;

    public String getCode() {
        return code;
    }

    public BusinessLicense getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(BusinessLicense data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing callback bean.
     */
    public class BusinessLicense{
        private String address;
        private String business;
        private String captial;
        private String city_code;
        private String city_name;
        private String district_code;
        private String district_name;
        private String establish_date;
        private String name;
        private String person;
        private String province_code;
        private String province_name;
        private String reg_num;
        private String valid_period;

        /**
         * The address getter and the six region getters use TextUtils.isEmpty, so both null and ""
         * come back as "". For example, a reply with no address yields "" rather than null.
         */
        public String getAddress() {
            return TextUtils.isEmpty(address)?"":address;
        }

        /**
         * business, captial, establish_date, name, person, reg_num and valid_period are returned
         * as stored, so callers must handle null from these getters.
         */
        public String getBusiness() {
            return business;
        }

        public String getCaptial() {
            return captial;
        }

        public String getCity_code() {
            return TextUtils.isEmpty(city_code)?"":city_code;
        }

        public String getCity_name() {
            return TextUtils.isEmpty(city_name)?"":city_name;
        }

        public String getDistrict_code() {
            return TextUtils.isEmpty(district_code)?"":district_code;
        }

        public String getDistrict_name() {
            return TextUtils.isEmpty(district_name)?"":district_name;
        }

        public String getEstablish_date() {
            return establish_date;
        }

        public String getName() {
            return name;
        }

        public String getPerson() {
            return person;
        }

        public String getProvince_code() {
            return TextUtils.isEmpty(province_code)?"":province_code;
        }

        public String getProvince_name() {
            return TextUtils.isEmpty(province_name)?"":province_name;
        }

        public String getReg_num() {
            return reg_num;
        }

        public String getValid_period() {
            return valid_period;
        }


        /**
         * Returns true only when every one of province_code, province_name, city_code, city_name,
         * district_code and district_name is non-null and non-empty. A single gap gives false, for
         * example district_name null with the other five set. It reads the fields directly, and
         * isEmpty treats null and "" alike.
         */
        public boolean isReplay(){
            if(TextUtils.isEmpty(province_code)||TextUtils.isEmpty(province_name)||TextUtils.isEmpty(city_code)||TextUtils.isEmpty(city_name)||TextUtils.isEmpty(district_code)||TextUtils.isEmpty(district_name)){
                return false;
            }
            return true;
        }

        /**
         * Setters store values as given, null included; the conversion to "" happens only when
         * reading.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setCaptial(String captial) {
            this.captial = captial;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setDistrict_code(String district_code) {
            this.district_code = district_code;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public void setEstablish_date(String establish_date) {
            this.establish_date = establish_date;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setReg_num(String reg_num) {
            this.reg_num = reg_num;
        }

        public void setValid_period(String valid_period) {
            this.valid_period = valid_period;
        }
    }
}
