/*
 * Serializable holder of seven public string fields with plain getters and setters that only read
 * or assign. Nothing is validated, so each value, ysValidThru included, is null until set and
 * keeps whatever text the caller provides.
 */
package app.model;

import java.io.Serializable;

public class InsuranceBean implements Serializable {

    /**
     * Fixed serialization version so stored instances still load after compatible edits; changing
     * it breaks reading previously serialized data.
     */
    public static final long serialVersionUID = -3646547656226790564L;

    public String cardInsId;
    public String cardInsName;
    public String tmp;
    public String type;
    public String yhid;
    public String yhpeople;

    public String ysValidThru;

    public String getCardInsId() {
        return cardInsId;
    }

    public String getCardInsName() {
        return cardInsName;
    }

    public String getTmp() {
        return tmp;
    }

    public String getType() {
        return type;
    }

    public String getYhid() {
        return yhid;
    }

    public String getYhpeople() {
        return yhpeople;
    }

    public String getYsValidThru() {
        return ysValidThru;
    }

    public void setCardInsId(String cardInsId) {
        this.cardInsId = cardInsId;
    }

    public void setCardInsName(String cardInsName) {
        this.cardInsName = cardInsName;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYhid(String yhid) {
        this.yhid = yhid;
    }

    public void setYhpeople(String yhpeople) {
        this.yhpeople = yhpeople;
    }

    public void setYsValidThru(String ysValidThru) {
        this.ysValidThru = ysValidThru;
    }
}
