/*
 * Carries a response with a code, a message and a VehicleLicense record of registration details,
 * all as strings. code and msg are private behind accessors, while data and every license field
 * are also public, so callers can read or write them directly. No method checks or converts any
 * value; toString on the license renders every field on one line.
 */
package claim.model;

import java.io.Serializable;

public class QueryResponse implements Serializable {

    /**
     * Same number as in DataListResult; each class has its own serialized stream, so equal values
     * do not clash.
     */
    private static final long serialVersionUID = -8640044912961957142L;

    /**
     * code and msg are plain strings; nothing here interprets code, so any success test is up to
     * the caller.
     */
    private String code;

    /**
     * Public and also behind getData and setData; null until set, so callers need to check it
     * before reading license fields.
     */
    public VehicleLicense data;

    private String msg;

    public String getCode() {
        return code;
    }

    public VehicleLicense getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(VehicleLicense data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 行驶证信息
     */
    public static class VehicleLicense implements Serializable {

        /**
         * Each field is a raw string, so dates such as issueDate and registerDate and figures such
         * as peopleLoadNum and tractionMass are not parsed or checked; an empty string is stored
         * as is.
         */
        public String address;
        public String cardType;
        public String engineNo;
        public String issueDate;
        public String model;
        public String owner;
        public String peopleLoadNum;
        public String plateNo;
        public String registerDate;
        public String tractionMass;
        public String useCharacter;
        public String vehicleType;
        public String vin;

        /**
         * Getters return fields unchanged, null when never set.
         */
        public String getAddress() {
            return address;
        }

        public String getCardType() {
            return cardType;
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

        public String getPeopleLoadNum() {
            return peopleLoadNum;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getTractionMass() {
            return tractionMass;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVin() {
            return vin;
        }

        /**
         * Setters assign the argument unchanged; direct field writes have the same effect.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setPeopleLoadNum(String peopleLoadNum) {
            this.peopleLoadNum = peopleLoadNum;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public void setTractionMass(String tractionMass) {
            this.tractionMass = tractionMass;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Prints every field in declaration order inside braces with no class name, e.g.
         * {address='null', cardType='X', ...} when only cardType is set; an unset field and a
         * stored "null" string look the same.
         */
        @Override
        public String toString() {
            return "{" +
                "address='" + address + '\'' +
                ", cardType='" + cardType + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", model='" + model + '\'' +
                ", owner='" + owner + '\'' +
                ", peopleLoadNum='" + peopleLoadNum + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", tractionMass='" + tractionMass + '\'' +
                ", useCharacter='" + useCharacter + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", vin='" + vin + '\'' +
                '}';
        }
    }
}
