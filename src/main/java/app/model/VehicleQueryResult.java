/*
 * Holds the combined result of a vehicle identification query: error code and message, plate
 * number and VIN, brand, series, group, grade and vehicle codes and names, nested recognition
 * results, repair and part lists, and pictures. Every field is public and also has a getter and
 * setter, but only the getters apply defaults. Seven string getters and the picture getter turn
 * null into an empty value; every other getter returns the stored value, null included. The class
 * is Serializable with a fixed version id, and toString dumps every field as stored.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
* 车辆识别查询结果
*/
public class VehicleQueryResult implements Serializable {
    /**
     * A fixed id lets serialized results be read back after compatible field changes.
     */
    public static final long serialVersionUID = -9113705397125407200L;

    /**
     * Codes and ids are all plain strings and are never parsed to numbers, so comparisons must be
     * made on the string values.
     */
    public  String brandCode;
      public String brandId;
      public String brandName;
       public String carNature;
        public String comcode;
      public String dataSource;
       /**
        * The error code and message travel in the same object as the vehicle data. No method here
        * checks them before the vehicle fields are read.
        */
       public String errorCode;
        public String errorMessage;
      public String gradeCode;
     public String gradeId;
       public String gradeName;
    public String groupCode;
     public String groupId;
       public String groupName;
     public String licenseNo;
         /**
          * Four nested results, each of its own type. No getter defaults them, so a missing one
          * reads as null.
          */
         public OcrBasicResult OCRRES;
      public DriverLicenseBean  OCRRESJ;
       public VehicleLicenseBean OCRRESX;
    public InsuranceBean OCRYHFH;
    /**
     * The list getters return the stored list itself, so changes made through the returned list
     * change this object, and a null list stays null.
     */
    public List<RepairItem> repairList;
      public List<PartBean2> partList;
       public String seriesCode;
        public String seriesName;
      public String vehicleCode;
     public String vehicleId;
       public String vehicleName;
     public String vehicleTypeCode;
    public String vehicleTypeName;
       public String vin;

    /**
     * These six fields are declared apart from the rest and their accessors sit at the end of the
     * class. toString still includes all of them.
     */
    public String rankId;
    public String vanAndDoors;
    public String pinyin;
    public String piccBrandCode;
    public String piccBrandName;
    public  List<PictureBean> picture;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandId() {
        // Null reads as "", so callers can call string methods without a check. For example,
        // setBrandId(null) followed by getBrandId() gives "".
        return brandId==null?"":brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getComcode() {
        return comcode;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    /**
     * Uses the same null-to-empty rule as getBrandId. getGradeCode just above returns null
     * unchanged, so the grade fields differ in what a caller must guard against.
     */
    public String getGradeId() {
        return gradeId==null?"":gradeId;
    }

    public String getGradeName() {
        return gradeName==null?"":gradeName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Defaults to "", while getGroupCode and getGroupName return null as stored.
     */
    public String getGroupId() {
        return groupId==null?"":groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public OcrBasicResult getOCRRES() {
        return OCRRES;
    }

    public DriverLicenseBean getOCRRESJ() {
        return OCRRESJ;
    }

    public VehicleLicenseBean getOCRRESX() {
        return OCRRESX;
    }

    public InsuranceBean getOCRYHFH() {
        return OCRYHFH;
    }

    public List<RepairItem> getRepairList() {
        return repairList;
    }

    public List<PartBean2> getPartList() {
        return partList;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Defaults to "" like the id getters, whereas getVehicleCode and getVehicleId return null as
     * stored.
     */
    public String getVehicleName() {
        return vehicleName==null?"":vehicleName;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    /**
     * A null vin reads as "", and an empty vin also reads as "". Through this getter a caller
     * cannot tell an unset VIN from a blank one.
     */
    public String getVin() {
        return vin==null?"":vin;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setComcode(String comcode) {
        this.comcode = comcode;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setOCRRES(OcrBasicResult OCRRES) {
        this.OCRRES = OCRRES;
    }

    public void setOCRRESJ(DriverLicenseBean OCRRESJ) {
        this.OCRRESJ = OCRRESJ;
    }

    public void setOCRRESX(VehicleLicenseBean OCRRESX) {
        this.OCRRESX = OCRRESX;
    }

    public void setOCRYHFH(InsuranceBean OCRYHFH) {
        this.OCRYHFH = OCRYHFH;
    }

    public void setRepairList(List<RepairItem> repairList) {
        this.repairList = repairList;
    }

    public void setPartList(List<PartBean2> partList) {
        this.partList = partList;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so the getters' defaults do not apply: a null vin prints as
        // vin='null' while getVin returns "". Nested objects and lists print through their own
        // toString.
        return "ResultToManDaoEntity{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", licenseNo='" + licenseNo + '\'' +
                ", brandCode='" + brandCode + '\'' +
                ", brandName='" + brandName + '\'' +
                ", rankId='" + rankId + '\'' +
                ", vehicleCode='" + vehicleCode + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", comcode='" + comcode + '\'' +
                ", vehicleName='" + vehicleName + '\'' +
                ", gradeId='" + gradeId + '\'' +
                ", gradeCode='" + gradeCode + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", brandId='" + brandId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", vanAndDoors='" + vanAndDoors + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", seriesCode='" + seriesCode + '\'' +
                ", seriesName='" + seriesName + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", groupName='" + groupName + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", vehicleTypeCode='" + vehicleTypeCode + '\'' +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                ", carNature='" + carNature + '\'' +
                ", piccBrandCode='" + piccBrandCode + '\'' +
                ", piccBrandName='" + piccBrandName + '\'' +
                ", picture=" + picture +
                ", OCRRESJ=" + OCRRESJ +
                ", OCRYHFH=" + OCRYHFH +
                ", OCRRESX=" + OCRRESX +
                ", OCRRES=" + OCRRES +
                ", repairList=" + repairList +
                ", partList=" + partList +
                ", vin='" + vin + '\'' +
                '}';
    }

    public String getRankId() {
        return rankId;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    /**
     * A null field yields a new empty list on each call that is not stored. So getPicture().add(p)
     * on a null field leaves picture null and the added item is lost.
     */
    public List<PictureBean> getPicture() {
        return picture==null ? new ArrayList<PictureBean>():picture;
    }

    /**
     * Stores the given reference as is. Passing null makes getPicture hand out a fresh empty list
     * on every call.
     */
    public void setPicture(List<PictureBean> picture) {
        this.picture = picture;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Null reads as "", while getPinyin, getPiccBrandCode and getPiccBrandName beside it return
     * null as stored.
     */
    public String getVanAndDoors() {
        return vanAndDoors==null?"":vanAndDoors;
    }

    public void setVanAndDoors(String vanAndDoors) {
        this.vanAndDoors = vanAndDoors;
    }

    public String getPiccBrandCode() {
        return piccBrandCode;
    }

    public void setPiccBrandCode(String piccBrandCode) {
        this.piccBrandCode = piccBrandCode;
    }

    public String getPiccBrandName() {
        return piccBrandName;
    }

    public void setPiccBrandName(String piccBrandName) {
        this.piccBrandName = piccBrandName;
    }
}
