/*
 * Mutable carrier for a chosen brand with only a default constructor, so every field is null until
 * its setter runs. Each accessor pair maps to its own field, except familyNo, which reads and
 * writes selectFlag.
 */
package event;

/**
 * Posted when a brand is chosen in the car picker; the series list loads for it.
 * The series list reads the brand's flag as familyNo: one value under both names.
 */
public class BrandChosenEvent {
    private String brandCode;
    private String brandId;
    private String brandName;
    private String brandNo;
    /**
     * selectFlag backs two accessor pairs. setSelectFlag("A") makes getFamilyNo() return "A", and
     * a later setFamilyNo("B") makes getSelectFlag() return "B"; whichever setter runs last wins.
     */
    private String selectFlag;
    private String supCode;
    /**
     * familyName is its own field, unaffected by the familyNo alias.
     */
    private String familyName;
    private String makerCode;
    private String originCode;
    /**
     * standardBrandCode and standardVehseriName are plain fields with no alias.
     */
    private String standardBrandCode;
    private String standardVehseriName;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Here brandId and brandNo are separate fields. FamilySelectEvent keeps both in one field, so
     * passing both into it leaves whichever was set last.
     */
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getFamilyNo() {
        return selectFlag;
    }

    public void setFamilyNo(String familyNo) {
        this.selectFlag = familyNo;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getMakerCode() {
        return makerCode;
    }

    public void setMakerCode(String makerCode) {
        this.makerCode = makerCode;
    }

    public String getOriginCode() {
        return originCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public String getStandardBrandCode() {
        return standardBrandCode;
    }

    public void setStandardBrandCode(String standardBrandCode) {
        this.standardBrandCode = standardBrandCode;
    }

    public String getStandardVehseriName() {
        return standardVehseriName;
    }

    public void setStandardVehseriName(String standardVehseriName) {
        this.standardVehseriName = standardVehseriName;
    }
}
