/*
 * Request carrying an agreement type and id on top of the base request fields, both given to its
 * only constructor.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CheckAgreement extends BaseInfoRequest implements Serializable {

    private String agreementType;//	协议类型
    private String agreementId;//	协议id



    /**
     * With no no-arg constructor, every instance must be built with both values. Setters can
     * replace them later, and null is accepted.
     */
    public CheckAgreement(String agreementType, String agreementId){
        this.agreementType = agreementType;
        this.agreementId = agreementId;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public String getAgreementType() {
        return agreementType;
    }



    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }
}
