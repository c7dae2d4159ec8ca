/*
 * Serializable part record: name, code, id, price, quantity, value, safety flag and lookup fields
 * are kept as strings, while refPrice is the only numeric field. Fields are public and each has a
 * getter and setter that simply read or assign it, so direct writes and setter calls change the
 * same value. Since prices and quantities are strings, any arithmetic on them needs parsing by the
 * caller, and a blank or non-numeric value is stored as is.
 */
package app.model;

import java.io.Serializable;

public class PartBean2 implements Serializable {

    /**
     * Fixed serialization version; altering it prevents previously serialized instances from
     * loading.
     */
    public static final long serialVersionUID = -6125381607056933869L;

    public String partName;//零件名称
    public String orginalPartCode;//零件编码
    public String partId;//零件ID

    public String partPrice;//销售订价
    public String partNumber;//数量
    public String partValue;//零件价值

    /**
     * Kept as a string, so no particular true/false encoding is enforced here.
     */
    public String isSafety;//是否是安全件

    public String searchOe;

    public String oeName;
    public String oeNamePinyin;
    public String partGroupCode;
    public String partGroupName;
    public String stdPartCode;
    public String stdPartAlias;
    /**
     * Primitive, so it defaults to 0.0 rather than null, and toString prints it without quotes.
     */
    public double refPrice;

    public String getIsSafety() {
        return isSafety;
    }

    public String getOeName() {
        return oeName;
    }

    public String getOeNamePinyin() {
        return oeNamePinyin;
    }

    public String getOrginalPartCode() {
        return orginalPartCode;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public String getPartValue() {
        return partValue;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset price reads as 0.0.
     */
    public Double getRefPrice() {
        return refPrice;
    }

    public String getSearchOe() {
        return searchOe;
    }

    public String getStdPartAlias() {
        return stdPartAlias;
    }

    public String getStdPartCode() {
        return stdPartCode;
    }

    public void setIsSafety(String isSafety) {
        this.isSafety = isSafety;
    }

    public void setOeName(String oeName) {
        this.oeName = oeName;
    }

    public void setOeNamePinyin(String oeNamePinyin) {
        this.oeNamePinyin = oeNamePinyin;
    }

    public void setOrginalPartCode(String orginalPartCode) {
        this.orginalPartCode = orginalPartCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public void setPartGroupName(String partGroupName) {
        this.partGroupName = partGroupName;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    public void setPartValue(String partValue) {
        this.partValue = partValue;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException
     * instead of clearing the price.
     */
    public void setRefPrice(Double refPrice) {
        this.refPrice = refPrice;
    }

    public void setSearchOe(String searchOe) {
        this.searchOe = searchOe;
    }

    public void setStdPartAlias(String stdPartAlias) {
        this.stdPartAlias = stdPartAlias;
    }

    public void setStdPartCode(String stdPartCode) {
        this.stdPartCode = stdPartCode;
    }

    @Override
    public String toString() {
        // The label printed is PartBean, not the class name, so log searches for this type must
        // use that text; isSafety is printed last although it is declared earlier.
        return "PartBean{" +
                "partName='" + partName + '\'' +
                ", orginalPartCode='" + orginalPartCode + '\'' +
                ", partId='" + partId + '\'' +
                ", partPrice='" + partPrice + '\'' +
                ", partNumber='" + partNumber + '\'' +
                ", partValue='" + partValue + '\'' +
                ", searchOe='" + searchOe + '\'' +
                ", oeName='" + oeName + '\'' +
                ", oeNamePinyin='" + oeNamePinyin + '\'' +
                ", partGroupCode='" + partGroupCode + '\'' +
                ", partGroupName='" + partGroupName + '\'' +
                ", stdPartCode='" + stdPartCode + '\'' +
                ", stdPartAlias='" + stdPartAlias + '\'' +
                ", refPrice=" + refPrice +
                ", isSafety='" + isSafety + '\'' +
                '}';
    }
}
