/*
 * Holds a list of vehicle history records. Each HistoryItem is a set of string fields giving
 * brand, series, kind and model codes and names, plus VIN, plate, set, type, registration date and
 * number. Values are only stored and returned; nothing is parsed, converted or checked.
 */
package com.syririx.common.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryVintBean implements Serializable{


    /**
     * May be null when the list is absent; getCarInfoList returns it without substituting an empty
     * list.
     */
    private List<HistoryItem> carInfoList;

    public List<HistoryItem> getCarInfoList() {
        return carInfoList;
    }

    public void setCarInfoList(List<HistoryItem> carInfoList) {
        this.carInfoList = carInfoList;
    }

    /**
     * HistoryItem is an inner, non-static class, so each instance holds a reference to an
     * enclosing HistoryVintBean. Building one directly needs an outer instance, as in bean.new
     * HistoryItem(). Java serialization of an item therefore also writes that outer bean and its
     * whole list.
     */
    public class HistoryItem implements Serializable{

        private String vehcertainCode;
        private String brandCode;
        private String brandName;
        private String vehseriCode;
        private String vehseriName;
        private String vehkindName;
        private String vinNo;
        private String carNo;

        private String carsets;
        private String carType;
        private String registDate;
        private String registNo;

        public String getVehcertainCode() {
            return vehcertainCode;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getVinNo() {
            return vinNo;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarsets() {
            return carsets;
        }

        public String getRegistDate() {
            return registDate;
        }

        public String getRegistNo() {
            return registNo;
        }

        public String getVehkindName() {
            return vehkindName;
        }

        public String getVehseriCode() {
            return vehseriCode;
        }

        public String getVehseriName() {
            return vehseriName;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCarsets(String carsets) {
            this.carsets = carsets;
        }

        public void setRegistDate(String registDate) {
            this.registDate = registDate;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public void setVehcertainCode(String vehcertainCode) {
            this.vehcertainCode = vehcertainCode;
        }

        public void setVehkindName(String vehkindName) {
            this.vehkindName = vehkindName;
        }

        public void setVehseriCode(String vehseriCode) {
            this.vehseriCode = vehseriCode;
        }

        public void setVehseriName(String vehseriName) {
            this.vehseriName = vehseriName;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }
    }




}
