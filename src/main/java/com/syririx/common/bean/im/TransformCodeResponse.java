/*
 * Plain holder for a user code and a company code, read and written only through its four
 * accessors.
 */
package com.syririx.common.bean.im;

public class TransformCodeResponse {
    private String userCode;
    private String CompanyCode;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
