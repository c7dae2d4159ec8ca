/*
 * Request body for the risk query, holding a business type and a defLossNo as plain strings, which
 * RiskModel.queryRisk passes as given to OrderApiService.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

//查看风险评估请求实体
public class RiskRequest extends BaseDTO {
    private String businessType;
    private String defLossNo;

    public String getBusinessType() {
        return businessType;
    }
    public String getDefLossNo() {
        return defLossNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }
}
