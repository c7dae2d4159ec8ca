/*
 * Carries an identity-card callback reply made of a code, a message and a nested IDCard. The
 * IDCard holds personal fields (name, sex, birth, nationality, num, address, issue, start and end
 * dates) plus province, city and district codes and names. Every IDCard getter converts null or
 * empty to "", so null can come only from the outer getters. isReplay applies the same
 * all-six-region-fields test as BusinessLicense.
 */
package com.dorlarex.jiaanpei.usermodule.bean.user;

import android.text.TextUtils;

import java.io.Serializable;

public class IdCardCallbackBean implements Serializable {
    /**
     * code and message are kept raw with no defaulting, so their getters may return null.
     */
    private String code;
    private IDCard data;
    private String message;

    public String getCode() {
        return code;
    }

    public IDCard getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(IDCard data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class that implements Serializable; each instance belongs to an enclosing
     * IdCardCallbackBean.
     */
    public class IDCard implements Serializable {
        private String address;

        private String birth;

        private String city_code;

        private String city_name;

        private String district_code;

        private String district_name;

        private String end_date;

        private String issue;

        private String name;

        private String nationality;

        private String num;

        private String province_code;

        private String province_name;

        private String sex;

        private String start_date;

        /**
         * Each getter maps both null and "" to "", so a reply without end_date reads as "". A
         * caller therefore cannot tell a missing field from an empty one.
         */
        public String getAddress() {
            return TextUtils.isEmpty(address)?"":address;
        }

        public String getBirth() {
            return TextUtils.isEmpty(birth)?"":birth;
        }

        public String getCity_code() {
            return TextUtils.isEmpty(city_code) ? "" : city_code;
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

        public String getEnd_date() {
            return TextUtils.isEmpty(end_date)?"":end_date;
        }

        public String getIssue() {
            return TextUtils.isEmpty(issue)?"":issue;
        }

        public String getName() {
            return TextUtils.isEmpty(name)?"":name;
        }

        public String getNationality() {
            return TextUtils.isEmpty(nationality)?"":nationality;
        }

        public String getNum() {
            return TextUtils.isEmpty(num)?"":num;
        }

        public String getProvince_code() {
            return TextUtils.isEmpty(province_code)?"":province_code;
        }

        public String getProvince_name() {
            return TextUtils.isEmpty(province_name)?"":province_name;
        }

        public String getSex() {
            return TextUtils.isEmpty(sex)?"":sex;
        }

        public String getStart_date() {
            return TextUtils.isEmpty(start_date)?"":start_date;
        }

        /**
         * True only when all six region fields are non-empty. If any one is null or "", for
         * example city_code missing while the names are present, it returns false. Reading the
         * fields or the getters gives the same result, since isEmpty treats null and "" alike.
         */
        public boolean isReplay(){
            if(TextUtils.isEmpty(province_code)||TextUtils.isEmpty(province_name)||TextUtils.isEmpty(city_code)||TextUtils.isEmpty(city_name)||TextUtils.isEmpty(district_code)||TextUtils.isEmpty(district_name)){
                return false;
            }
            return true;
        }

        /**
         * Setters keep null as given; only reads are converted to "".
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirth(String birth) {
            this.birth = birth;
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

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }
    }
}
