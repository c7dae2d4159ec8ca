/*
 * Serializable data holder of ten string fields, each readable and writable directly, since the
 * fields are public, and through a matching getter and setter that only read or assign it. No
 * field is validated, parsed or defaulted, so every value starts as null, and the date fields
 * birthday, issuedate, validfrom and validity keep whatever text format the caller stores.
 */
package app.model;

import java.io.Serializable;

public class DriverLicenseBean implements Serializable {

    /**
     * Fixed stream version so serialized instances keep loading after compatible changes to this
     * class; changing it makes previously written data fail to deserialize.
     */
    public static final long serialVersionUID = -2343158204676509974L;

    public String address;
    public String birthday;
    public String driveId;
    public String drivetype;
    public String issuedate;
    public String name;
    public String national;
    public String sex;
    public String validfrom;
    public String validity;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDriveId() {
        return driveId;
    }

    public String getDrivetype() {
        return drivetype;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public String getName() {
        return name;
    }

    public String getNational() {
        return national;
    }

    public String getSex() {
        return sex;
    }

    public String getValidfrom() {
        return validfrom;
    }

    public String getValidity() {
        return validity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }

    public void setDrivetype(String drivetype) {
        this.drivetype = drivetype;
    }

    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setValidfrom(String validfrom) {
        this.validfrom = validfrom;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
