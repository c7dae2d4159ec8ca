/*
 * Mutable holder for a chosen series with a default constructor, so strings start null and
 * seriesItemPosition starts at 0. Most accessor pairs map to their own field, but neither brandId
 * nor familyNo has a field of its own. A value set under either name of a pair is read back under
 * the other.
 */
package event;

/**
 * Posted when a series (family) is chosen in the car picker: the brand and the series.
 * The series list hands the brand's number on as brandId and its flag as familyNo: one value under each pair of names.
 */
public class FamilySelectEvent {
    private String brandCode;
    private String brandName;
    /**
     * brandNo backs both getBrandId and getBrandNo: setBrandId("12") followed by getBrandNo()
     * yields "12", and a later setBrandNo overwrites it.
     */
    private String brandNo;
    /**
     * selectFlag likewise backs getSelectFlag and getFamilyNo, so setting either one replaces the
     * other.
     */
    private String selectFlag;
    private String supCode;
    /**
     * familyCode and familyName are separate fields; only familyNo is aliased.
     */
    private String familyCode;
    private String familyName;
    private String seriesCode;
    /**
     * seriesCode, seriesName and seriesNo are independent fields with no alias here, unlike
     * ModelSelectEvent, where seriesNo reads brandNo.
     */
    private String seriesName;
    private String seriesNo;
    /**
     * The standard series code and name are plain fields; this class has no standard brand fields.
     */
    private String standardVehseriCode;
    private String standardVehseriName;
    /**
     * An int, so it is 0 both when unset and for the first row.
     */
    private int seriesItemPosition;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandId() {
        return brandNo;
    }

    public void setBrandId(String brandId) {
        this.brandNo = brandId;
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
        return selectFlag;
    }

    public void setFamilyNo(String familyNo) {
        this.selectFlag = familyNo;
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

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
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
