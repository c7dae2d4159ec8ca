/*
 * Holds a company code and a user code with plain getters and setters.
 */
package com.dorlarex.jiaanpei.immodule.im.response;

public  class TransformCodeResponse {
    private String CompanyCode;
    private String userCode;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * The field is spelled with a capital C, so the parameter does not shadow it.
     */
    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
