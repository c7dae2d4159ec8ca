/*
 * Holds one vehicle's brand, series, group, model, level and type data as plain strings, each
 * readable through its public field or through a matching getter and setter. No method checks,
 * converts or links values, so every field is independent and may be null or empty; toString
 * renders them all on one line.
 */
package claim.model;

import java.io.Serializable;

public class CarInfo implements Serializable {

    /**
     * Fixed serialization id; changing it makes earlier serialized CarInfo data fail to load.
     */
    private static final long serialVersionUID = 4943724079709382428L;

    /**
     * Fields are public as well as having accessors, so code may write them directly and bypass
     * the setters; both paths store the same value.
     */
    public String brand;
    public String piccBrandCode;  // 车辆品牌车型 - 品牌编码
    public String piccBrandName;  // 车辆品牌车型 - 品牌名称
    public String description;
    /**
     * brandId, brandCode and brandName are three separate strings; nothing here derives one from
     * another or keeps them in step, and brand is not tied to them either, so whoever changes one
     * must set the rest.
     */
    public String brandId;
    public String brandCode;
    public String brandName;
    /**
     * rankId and groupId are only stored; groupId goes with groupCode and groupName further down,
     * which are likewise set independently.
     */
    public String rankId;
    public String groupId;
    /**
     * The vehicle and vehicleLevel fields follow the same id, code and name pattern, each value
     * set on its own.
     */
    public String vehicleId;
    public String vehicleCode;
    public String vehicleName;
    public String vehicleLevelId;
    public String vehicleLevelCode;
    public String vehicleLevelName;
    /**
     * vanNum and dataSource are free strings with no format enforced by this class.
     */
    public String vanNum;
    public String dataSource;
    public String seriesCode;  // 车辆品牌车型 - 车系编码
    public String seriesName;  // 车辆品牌车型 - 车系名字
    public String groupCode;
    public String groupName;
    /**
     * pinyin is stored as given; no code here computes it from any name field.
     */
    public String pinyin;
    public String vehicleTypeCode;
    public String vehicleTypeName;
    public String carNature;  // 车辆品牌车型 - 进口国产

    /**
     * Getters return the field as is, including null when it was never set.
     */
    public String getBrand() {
        return brand;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPiccBrandCode() {
        return piccBrandCode;
    }

    public String getPiccBrandName() {
        return piccBrandName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRankId() {
        return rankId;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getVanNum() {
        return vanNum;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleLevelCode() {
        return vehicleLevelCode;
    }

    public String getVehicleLevelId() {
        return vehicleLevelId;
    }

    public String getVehicleLevelName() {
        return vehicleLevelName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    /**
     * Setters store the argument unchanged, with no trimming or validation, so null or an empty
     * string is kept as given.
     */
    public void setBrand(String brand) {
        this.brand = brand;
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

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setPiccBrandCode(String piccBrandCode) {
        this.piccBrandCode = piccBrandCode;
    }

    public void setPiccBrandName(String piccBrandName) {
        this.piccBrandName = piccBrandName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setVanNum(String vanNum) {
        this.vanNum = vanNum;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleLevelCode(String vehicleLevelCode) {
        this.vehicleLevelCode = vehicleLevelCode;
    }

    public void setVehicleLevelId(String vehicleLevelId) {
        this.vehicleLevelId = vehicleLevelId;
    }

    public void setVehicleLevelName(String vehicleLevelName) {
        this.vehicleLevelName = vehicleLevelName;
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

    /**
     * Builds one line listing every field in quotes, e.g. brand='X' when set; an unset field
     * prints as brand='null', the same text a stored string "null" gives. piccBrandCode and
     * piccBrandName come last, not in declaration order, and the text starts with CarInfoBean{.
     */
    @Override
    public String toString() {
        return "CarInfoBean{" +
            "brand='" + brand + '\'' +
            ", description='" + description + '\'' +
            ", brandId='" + brandId + '\'' +
            ", brandCode='" + brandCode + '\'' +
            ", brandName='" + brandName + '\'' +
            ", rankId='" + rankId + '\'' +
            ", groupId='" + groupId + '\'' +
            ", vehicleId='" + vehicleId + '\'' +
            ", vehicleCode='" + vehicleCode + '\'' +
            ", vehicleName='" + vehicleName + '\'' +
            ", vehicleLevelId='" + vehicleLevelId + '\'' +
            ", vehicleLevelCode='" + vehicleLevelCode + '\'' +
            ", vehicleLevelName='" + vehicleLevelName + '\'' +
            ", vanNum='" + vanNum + '\'' +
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
            '}';
    }
}
