/*
 * A serializable request body that carries vehicle and organisation details for a lookup by VIN.
 * The constructor fixes createType and copies licenseNo from App.config. The other nine fields
 * start null until their setters are called. Callers fill in those fields, then hand the object
 * on, for example to a serializer. The toString is meant for logs and shows only part of the
 * state.
 */
package body;

import app.App;

import java.io.Serializable;

public class DetermineByVinBody implements Serializable {
    private static final long serialVersionUID = -6736952584509188309L;
    private String createType;
    private String hisBatchNo;
    private String licenseNo;
    private String orgCode;
    private String orgName;
    private String registNo;
    private String userName;
    private String userOrgCode;
    private String userOrgName;
    private String vinCode;

    /**
     * createType is the only value required up front; there is no no-argument constructor. A
     * framework that builds objects by reflection therefore can't create this class that way.
     */
    public DetermineByVinBody(String createType) {
        this.createType = createType;
        // licenseNo is taken from App.config when the body is created. Later changes to that
        // field don't reach this body; setLicenseNo can override it.
        this.licenseNo = App.config.licenseNo;
    }

    public String getCreateType() {
        return this.createType;
    }

    public String getHisBatchNo() {
        return this.hisBatchNo;
    }

    public String getLicenseNo() {
        return this.licenseNo;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getRegistNo() {
        return this.registNo;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserOrgCode() {
        return this.userOrgCode;
    }

    public String getUserOrgName() {
        return this.userOrgName;
    }

    public String getVinCode() {
        return this.vinCode;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setHisBatchNo(String hisBatchNo) {
        this.hisBatchNo = hisBatchNo;
    }

    /**
     * Replaces the value copied from App.config in the constructor, including with null.
     */
    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOrgCode(String userOrgCode) {
        this.userOrgCode = userOrgCode;
    }

    public void setUserOrgName(String userOrgName) {
        this.userOrgName = userOrgName;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only createType, vinCode, hisBatchNo and licenseNo appear. Organisation, user and
        // registNo values are left out of this string, so a log line won't show them.
        return "DetermineByVinBody{createType='" + this.createType + "', vinCode='" + this.vinCode + "', hisBatchNo='" + this.hisBatchNo + "', licenseNo='" + this.licenseNo + "'}";
    }
}
