/*
 * Holds a list of contracts as read-only values. getAgreementList returns the held list itself,
 * which is null when the object was built without one.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's contracts.
 */
public class AgreementBean implements Serializable {
    private List<AgreementItem> agreementList;

    public List<AgreementItem> getAgreementList() {
        return agreementList;
    }

    /**
     * One contract; status "3" means signed.
     */
    public static class AgreementItem implements Serializable {
        private String agreementId;
        private String agreementName;
        /**
         * status is compared as text, so values other than those the caller checks pass through
         * unchanged. signTime and createTime are strings, not parsed dates.
         */
        private String status;
        private String signTime;
        private String createTime;

        public String getAgreementId() {
            return agreementId;
        }

        public String getAgreementName() {
            return agreementName;
        }

        public String getStatus() {
            return status;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
