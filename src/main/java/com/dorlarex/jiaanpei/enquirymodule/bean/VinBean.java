/*
 * Holds the result of a VIN lookup: the queried vin, a status string, the vehicles matched to it
 * and a list of questions with answer values. It is a plain data holder with getters and setters
 * and no logic. Nothing here checks or derives any value, so lists and strings stay null until
 * set. Each vehicle is an inner-class instance tied to an enclosing VinBean, while Question is
 * static and can be built on its own. All three types implement Serializable, so a whole instance
 * can go through Java serialization.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import java.io.Serializable;
import java.util.List;

public class VinBean implements Serializable {

    private String status;
    private String vin;
    /**
     * This field is read and written through getQuestionList and setQuestionList, so the field
     * name and the bean-property name differ: code that binds by field sees jyVinQuestionVoList,
     * and code that binds by accessors sees questionList.
     */
    private List<Question> jyVinQuestionVoList;
    private List<VehicleBean> vehicles;

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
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
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this bean.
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
     * This is a non-static inner class, so each instance holds a hidden reference to the VinBean
     * that created it. It is built as outerVin.new VehicleBean(...), and when serialized it
     * carries that VinBean with it. Its only constructor takes fifteen values; every other string
     * stays null and every boolean flag stays false until its setter is called.
     */
    public class VehicleBean implements Serializable {
        private String ansFlag;
        private String brandCode;
        private String brandName;
        private String brandNo;
        private String carKind;
        private String carKindName;
        private String carType;
        private String displacement;
        private String drivenType;
        private String engineModel;
        private String familyId;
        private String familyName;
        private String fuelJetType;
        private String gearboxType;
        private String groupId;
        private String groupName;
        /**
         * isEpc is a String rather than a boolean, so callers must compare its text.
         */
        private String isEpc;
        private String remark;
        private String selectFlag;
        /**
         * The four standard* fields and supCode are public and also have getters and setters, so
         * they can be read or written either way.
         */
        public String standardBrandCode;
        public String standardBrandName;
        public String standardVehseriCode;
        public String standardVehseriName;
        public String supCode;
        private String supplyOil;
        private String vehicleId;
        private String vehicleColor;
        private String vehicleName;
        private String vehicleNo;
        private String yearPattern;

        private String vehicleCode;

        /**
         * There are seven boolean flags, each explicitly false at construction and read through
         * isIs… getters such as isIscarcolor. They are independent of the string fields: nothing
         * in this class sets them from, for example, vehicleColor or supplyOil.
         */
        private boolean iscarcolor = false;
        private boolean iscarmotor = false;
        private boolean issupplyoil = false;
        private boolean iscaroil = false;
        private boolean iscardrive = false;
        private boolean iscargearbox = false;
        private boolean iscarremark = false;

        public String carLevelCode;//车辆级别代码
        public String carLevelName;//车辆级别名称
        public String isExact;//车型是否精确匹配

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

        /**
         * isExact is a String, not one of the boolean flags, so callers compare its text rather
         * than test it as true or false.
         */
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
         * Returns vehicleId, but the name getVehicIeld does not match setVehicleId. Bean-property
         * tools therefore see a read-only vehicIeld and a write-only vehicleId, and callers must
         * use this exact spelling.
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
         * The getter names are "is" plus the field name, which already starts with "is", giving
         * isIscarcolor, isIscardrive and so on.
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

        /**
         * Fields are assigned in parameter order, which differs from the field declaration order.
         * The order is brand code, brand name, family name, group name, vehicle id, vehicle name,
         * displacement, year pattern, gearbox type, supply oil, fuel jet type, engine model,
         * driven type, remark, color. All fifteen parameters are String, so passing two in swapped
         * places still compiles and silently stores each value in the other's field.
         */
        public VehicleBean(String brandCode, String brandName, String familyName, String groupName,
                           String vehicleId, String vehicleName, String displacement, String yearPattern,
                           String gearboxType, String supplyOil, String fuelJetType, String engineModel,
                           String drivenType, String remark, String vehicleColor) {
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
    }

    /**
     * This is a static nested class, so unlike VehicleBean it needs no enclosing VinBean and is
     * created with the implicit no-arg constructor. Each instance keeps a question text, answer
     * content, an answer value and a yesFlag string exactly as given.
     */
    public static class Question implements Serializable {
        /**
         * The field and its accessors use the spelling answerConent, so any name-based binding
         * must use that spelling too.
         */
        private String answerConent;
        private String answerValue;
        private String question;
        private String yesFlag;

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

        public void setYesFlag(String yesFlag) {
            this.yesFlag = yesFlag;
        }
    }
}
