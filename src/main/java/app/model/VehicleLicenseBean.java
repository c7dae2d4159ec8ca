/*
 * Serializable holder of ten public string fields for a vehicle license record, with plain getters
 * and setters that only read or assign. Nothing is validated or normalized, so vin, plateNo and
 * the date fields keep exactly the text stored and start as null.
 */
package app.model;

import java.io.Serializable;

public class VehicleLicenseBean implements Serializable {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from loading.
     */
    public static final long serialVersionUID = -7774582439383558639L;

    public String address;
    public String engineNo;//发动机号
    public String issueDate;
    public String model;
    public String owner;
    public String plateNo;
    public String registerDate;
    public String type;
    public String useCharacter;
    public String vin;

    public String getAddress() {
        return address;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getModel() {
        return model;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getType() {
        return type;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getVin() {
        return vin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the value in engineNo unchanged; the lower-case parameter name has no effect.
     */
    public void setEngineNo(String engineno) {
        this.engineNo = engineno;
    }

    public void setIssueDate(String issuedate) {
        this.issueDate = issuedate;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into plateNo with no
     * formatting.
     */
    public void setPlateNo(String platenumber) {
        this.plateNo = platenumber;
    }

    public void setRegisterDate(String registerdate) {
        this.registerDate = registerdate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseCharacter(String usecharacter) {
        this.useCharacter = usecharacter;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
