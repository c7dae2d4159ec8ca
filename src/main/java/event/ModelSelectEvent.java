/*
 * Mutable holder for the chosen brand and series passed on to model loading, built through setters
 * after a default constructor. Four public *Std strings have no accessors and are read and written
 * directly. The private standard* fields with getters are a separate set, so writing one does not
 * change the other. Two accessor pairs have no field of their own and map onto other fields.
 */
package event;

/**
 * Posted when a series is chosen: the model list loads for the brand and series; the *Std fields carry the standard codes.
 * The year list reads the brand's flag as brandName and its number as seriesNo: one value under each pair of names.
 */
public class ModelSelectEvent {
    /**
     * Writing brandCodeStd leaves getStandardBrandCode() unchanged; a sender must fill both sets
     * if readers use both.
     */
    public String brandCodeStd;
    public String brandNameStd;
    public String seriesCodeStd;
    public String seriesNameStd;
    /**
     * brandNo backs getBrandNo and getSeriesNo: setSeriesNo("7") makes getBrandNo() return "7".
     */
    private String brandNo;
    private String familyCode;
    private String familyName;
    /**
     * Unlike BrandChosenEvent and FamilySelectEvent, familyNo here is its own field and does not
     * alias selectFlag.
     */
    private String familyNo;
    private String modelCode;
    private String modelName;
    /**
     * selectFlag backs getSelectFlag and getBrandName. There is no brandName field, so
     * setBrandName("X") makes getSelectFlag() return "X".
     */
    private String selectFlag;
    /**
     * selectedCode is a separate field from both selectFlag and modelCode.
     */
    private String selectedCode;
    private String seriesCode;
    private String seriesName;
    private String supCode;
    private String standardBrandCode;
    /**
     * standardBrandName exists here but not in FamilySelectEvent, which has only the standard
     * series code and name.
     */
    private String standardBrandName;
    private String standardVehseriCode;
    private String standardVehseriName;
    /**
     * Defaults to 0, the same value as the first row.
     */
    private int seriesItemPosition;

    public String getBrandName() {
        return selectFlag;
    }

    public void setBrandName(String brandName) {
        this.selectFlag = brandName;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyNo() {
        return familyNo;
    }

    public void setFamilyNo(String familyNo) {
        this.familyNo = familyNo;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getSelectedCode() {
        return selectedCode;
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * Returns brandNo, so it follows whichever of setBrandNo or setSeriesNo ran last.
     */
    public String getSeriesNo() {
        return brandNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.brandNo = seriesNo;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getStandardBrandCode() {
        return standardBrandCode;
    }

    public void setStandardBrandCode(String standardBrandCode) {
        this.standardBrandCode = standardBrandCode;
    }

    public String getStandardBrandName() {
        return standardBrandName;
    }

    public void setStandardBrandName(String standardBrandName) {
        this.standardBrandName = standardBrandName;
    }

    public String getStandardVehseriCode() {
        return standardVehseriCode;
    }

    public void setStandardVehseriCode(String standardVehseriCode) {
        this.standardVehseriCode = standardVehseriCode;
    }

    public String getStandardVehseriName() {
        return standardVehseriName;
    }

    public void setStandardVehseriName(String standardVehseriName) {
        this.standardVehseriName = standardVehseriName;
    }

    public int getSeriesItemPosition() {
        return seriesItemPosition;
    }

    public void setSeriesItemPosition(int seriesItemPosition) {
        this.seriesItemPosition = seriesItemPosition;
    }
}
