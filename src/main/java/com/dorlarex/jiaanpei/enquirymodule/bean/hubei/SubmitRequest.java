/*
 * Serializable bean carrying a damage ID, a confirm type and a list of Part entries, each pairing
 * a part ID and a price ID with a choice flag. Getters and setters read and write the fields with
 * no checks, so null strings and null or empty lists pass through unchanged.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.hubei;

import java.io.Serializable;
import java.util.List;

public class SubmitRequest implements Serializable {
    /**
     * setParts stores the caller's list by reference without copying, so later changes the caller
     * makes to that list show through getParts.
     */
    private List<Part> parts;

    public String getConfirmType() {
        return confirmType;
    }

    public String getDamageId() {
        return damageId;
    }

    public List<Part> getParts() {
        return parts;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
    }

    public static class Part {
        private String partId;
        private String priceId;

        public String getChoiceFlag() {
            return choiceFlag;
        }

        public String getPartId() {
            return partId;
        }

        public String getPriceId() {
            return priceId;
        }

        public void setChoiceFlag(String choiceFlag) {
            this.choiceFlag = choiceFlag;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        private String choiceFlag;
    }

    /**
     * These fields are declared after the methods that use them, which Java allows because field
     * visibility inside a class does not depend on order.
     */
    private String confirmType;
    private String damageId;
}
