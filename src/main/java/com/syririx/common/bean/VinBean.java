/*
 * Groups a VIN string, a status string, a list of Question entries and a list of VehicleBean
 * entries as plain Serializable data, with no logic beyond getters, setters and one constructor.
 * Question is a static nested class and can be built on its own. VehicleBean is an inner class, so
 * each instance is tied to the VinBean that created it. Nothing is checked or defaulted except
 * VehicleBean's seven boolean flags, which start false; every other field stays null until
 * something sets it.
 */
package com.syririx.common.bean;

import java.io.Serializable;
import java.util.List;

public class VinBean implements Serializable {
    private String vin;
    /**
     * Free-form text; no allowed values are defined or checked here, and it stays null until
     * setStatus is called.
     */
    private String status;
    /**
     * Reached through getQuestionList and setQuestionList rather than accessors named after this
     * field. Tools that map by accessor therefore see a property called questionList, while
     * field-based mapping uses jyVinQuestionVoList.
     */
    private List<Question> jyVinQuestionVoList;
    /**
     * No vehicle is created in this class; the list stays null until setVehicles is called.
     */
    private List<VehicleBean> vehicles;

    /**
     * Returns the stored list reference itself, not a copy, so changes made through the result
     * show up in this bean.
     */
    public List<Question> getQuestionList() {
        return jyVinQuestionVoList;
    }

    public String getStatus() {
        return status;
    }

    public List<VehicleBean> getVehicles() {
        return vehicles;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Stores the caller's list reference as it is; null is accepted and is later returned by
     * getQuestionList.
     */
    public void setQuestionList(List<Question> jyVinQuestionVoList) {
        this.jyVinQuestionVoList = jyVinQuestionVoList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicles(List<VehicleBean> vehicles) {
        this.vehicles = vehicles;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Static, so it can be created without any VinBean. All four fields are Strings with no
     * parsing, so yesFlag holds text rather than a boolean.
     */
    public static class Question implements Serializable {

        private String question;
        private String answerValue;
        private String yesFlag;
        private String answerConent;


        public String getAnswerConent() {
            return answerConent;
        }

        public String getAnswerValue() {
            return answerValue;
        }

        public String getQuestion() {
            return question;
        }

        public String getYesFlag() {
            return yesFlag;
        }

        public void setAnswerConent(String answerConent) {
            this.answerConent = answerConent;
        }

        public void setAnswerValue(String answerValue) {
            this.answerValue = answerValue;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        /**
         * Accepts any string; nothing here limits yesFlag to particular values.
         */
        public void setYesFlag(String yesFlag) {
            this.yesFlag = yesFlag;
        }


    }

    /**
     * Not static: creating one needs an enclosing VinBean, as in vinBean.new VehicleBean(...), and
     * the instance keeps a hidden reference to it, which Java serialization writes out along with
     * the vehicle. It mixes private fields that have accessors with public fields that can be
     * assigned directly.
     */
    public class VehicleBean implements Serializable {

        private String ansFlag;
        private String vehicleNo;
        private String yearPattern;
        private String brandCode;
        private String isEpc;
        private String carKindName;
        private String remark;
        private String drivenType;
        private String vehicleId;
        private String vehicleName;
        private String groupId;
        private String supplyOil;
        /**
         * Public and also covered by getSupCode and setSupCode, so it can be changed without going
         * through the setter.
         */
        public String supCode;
        private String selectFlag;
        private String familyId;
        /**
         * These four standard brand and series fields are public and also have accessors; the
         * constructor fills none of them.
         */
        public String standardBrandCode;
        public String standardBrandName;
        public String standardVehseriCode;
        public String standardVehseriName;
        private String groupName;
        /**
         * Despite the is prefix this is a String, not a boolean; getIsExact returns it unchanged.
         */
        public String isExact;
        private String engineModel;
        private String vehicleCode;
        private String displacement;
        private String gearboxType;
        private String carKind;
        private String carType;
        private String brandNo;
        private String fuelJetType;
        private String familyName;
        private String brandName;

        /**
         * The constructor never sets these seven flags, so they stay false until their setters are
         * called. Their getters take the isIs... names built from the field names.
         */
        private boolean iscarcolor = false;//是否是车身颜色
        private boolean iscarmotor = false;//是否是电动
        private boolean issupplyoil = false;//是否是供油方式
        private boolean iscaroil = false;//是否是排量
        private boolean iscardrive = false;//是否是驱动方式
        private boolean iscargearbox = false;//是否是变速箱
        private boolean iscarremark = false;//是否是其他
        /**
         * Filled by the constructor's last argument or by setVehicleColor; the iscarcolor flag is
         * not derived from it.
         */
        private String vehicleColor;//车身颜色

        /**
         * Public with no getter or setter, so code reads and writes these two fields directly; the
         * constructor leaves them null.
         */
        public String carLevelCode;
        public String carLevelName;

        /**
         * The only constructor: it copies fifteen positional String arguments into fields with no
         * checks, so null or empty values pass straight through. Many neighbouring arguments share
         * the String type, so swapping two, for example displacement and yearPattern, still
         * compiles but stores each value in the wrong field. Fields without an argument here, such
         * as vehicleNo, vehicleCode, groupId, ansFlag and the standard codes, stay null.
         */
        public VehicleBean(String brandCode, String brandName, String familyName, String groupName, String vehicleId, String vehicleName,
                           String displacement, String yearPattern, String gearboxType, String supplyOil, String fuelJetType, String engineModel, String drivenType, String remark,
                           String vehicleColor) {
            this.brandCode = brandCode;
            this.brandName = brandName;
            this.familyName = familyName;
            this.groupName = groupName;
            this.vehicleId = vehicleId;
            this.vehicleName = vehicleName;
            this.displacement = displacement;
            this.yearPattern = yearPattern;
            this.gearboxType = gearboxType;
            this.supplyOil = supplyOil;
            this.fuelJetType = fuelJetType;
            this.engineModel = engineModel;
            this.drivenType = drivenType;
            this.remark = remark;
            this.vehicleColor = vehicleColor;
        }

        public String getAnsFlag() {
            return ansFlag;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandNo() {
            return brandNo;
        }

        public String getCarKind() {
            return carKind;
        }

        public String getCarKindName() {
            return carKindName;
        }

        public String getCarType() {
            return carType;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getDrivenType() {
            return drivenType;
        }

        public String getEngineModel() {
            return engineModel;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getFuelJetType() {
            return fuelJetType;
        }

        public String getGearboxType() {
            return gearboxType;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getIsEpc() {
            return isEpc;
        }

        public String getIsExact() {
            return isExact;
        }

        public String getRemark() {
            return remark;
        }

        public String getSelectFlag() {
            return selectFlag;
        }

        public String getStandardBrandCode() {
            return standardBrandCode;
        }

        public String getStandardBrandName() {
            return standardBrandName;
        }

        public String getStandardVehseriCode() {
            return standardVehseriCode;
        }

        public String getStandardVehseriName() {
            return standardVehseriName;
        }

        public String getSupCode() {
            return supCode;
        }

        public String getSupplyOil() {
            return supplyOil;
        }

        /**
         * Returns vehicleId, the value given to the constructor or to setVehicleId; no
         * getVehicleId exists, so callers must use this name.
         */
        public String getVehicIeld() {
            return vehicleId;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getYearPattern() {
            return yearPattern;
        }

        /**
         * False unless setIscarcolor was called with true, because the constructor leaves the flag
         * at its default.
         */
        public boolean isIscarcolor() {
            return iscarcolor;
        }

        public boolean isIscardrive() {
            return iscardrive;
        }

        public boolean isIscargearbox() {
            return iscargearbox;
        }

        public boolean isIscarmotor() {
            return iscarmotor;
        }

        public boolean isIscaroil() {
            return iscaroil;
        }

        public boolean isIscarremark() {
            return iscarremark;
        }

        public boolean isIssupplyoil() {
            return issupplyoil;
        }

        /**
         * ansFlag has no constructor argument, so this setter is the only way to give it a value.
         */
        public void setAnsFlag(String ansFlag) {
            this.ansFlag = ansFlag;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandNo(String brandNo) {
            this.brandNo = brandNo;
        }

        public void setCarKind(String carKind) {
            this.carKind = carKind;
        }

        public void setCarKindName(String carKindName) {
            this.carKindName = carKindName;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public void setDrivenType(String drivenType) {
            this.drivenType = drivenType;
        }

        public void setEngineModel(String engineModel) {
            this.engineModel = engineModel;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setFuelJetType(String fuelJetType) {
            this.fuelJetType = fuelJetType;
        }

        public void setGearboxType(String gearboxType) {
            this.gearboxType = gearboxType;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setIsEpc(String isEpc) {
            this.isEpc = isEpc;
        }

        public void setIsExact(String isExact) {
            this.isExact = isExact;
        }

        public void setIscarcolor(boolean iscarcolor) {
            this.iscarcolor = iscarcolor;
        }

        public void setIscardrive(boolean iscardrive) {
            this.iscardrive = iscardrive;
        }

        public void setIscargearbox(boolean iscargearbox) {
            this.iscargearbox = iscargearbox;
        }

        public void setIscarmotor(boolean iscarmotor) {
            this.iscarmotor = iscarmotor;
        }

        public void setIscaroil(boolean iscaroil) {
            this.iscaroil = iscaroil;
        }

        public void setIscarremark(boolean iscarremark) {
            this.iscarremark = iscarremark;
        }

        public void setIssupplyoil(boolean issupplyoil) {
            this.issupplyoil = issupplyoil;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSelectFlag(String selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setStandardBrandCode(String standardBrandCode) {
            this.standardBrandCode = standardBrandCode;
        }

        public void setStandardBrandName(String standardBrandName) {
            this.standardBrandName = standardBrandName;
        }

        public void setStandardVehseriCode(String standardVehseriCode) {
            this.standardVehseriCode = standardVehseriCode;
        }

        public void setStandardVehseriName(String standardVehseriName) {
            this.standardVehseriName = standardVehseriName;
        }

        public void setSupCode(String supCode) {
            this.supCode = supCode;
        }

        public void setSupplyOil(String supplyOil) {
            this.supplyOil = supplyOil;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        /**
         * Changes the same field that getVehicIeld returns and that the constructor's fifth
         * argument sets.
         */
        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setYearPattern(String yearPattern) {
            this.yearPattern = yearPattern;
        }
    }
}
