/*
 * Describes one selectable option with a product code, description, rate text and term, plus two
 * flags for selected and cannot-select state. The two constructors fill separate fields: one sets
 * only singlenDate, the other only the four product fields.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;

public class BaiTiaoBean implements Serializable {
    //无需传入
    private boolean isSelect = false;
    /**
     * Starts true, so a new instance counts as cantSelect until setCantSelect(false) is called.
     */
    private boolean cantSelect = true;
    private String singlenDate;
    //子代码
    private String productCode;
    //子名称
    private String productDesc;
    //日利率
    private String serviceRateDesc;
    //期限 日
    private String termDesc;

    public BaiTiaoBean(String singlenDate) {
        this.singlenDate = singlenDate;
    }


    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getServiceRateDesc() {
        return serviceRateDesc;
    }

    public String getSinglenDate() {
        return singlenDate;
    }

    public String getTermDesc() {
        return termDesc;
    }

    public boolean isCantSelect() {
        return cantSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Picks a count from termDesc by exact string match: "30" gives 1, while anything else, such
     * as "60", "030" or null, gives 3, because "30".equals(null) is false.
     */
    public int selectCanTrem() {
        if ("30".equals(this.termDesc)) {
            return 1;
        } else {
            return 3;
        }
    }

    public void setCantSelect(boolean cantSelect) {
        this.cantSelect = cantSelect;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setServiceRateDesc(String serviceRateDesc) {
        this.serviceRateDesc = serviceRateDesc;
    }

    public void setSinglenDate(String singlenDate) {
        this.singlenDate = singlenDate;
    }

    public void setTermDesc(String termDesc) {
        this.termDesc = termDesc;
    }

    /**
     * Leaves singlenDate null and the flags at their defaults, isSelect false and cantSelect true.
     */
    public BaiTiaoBean(String productCode, String productDesc, String serviceRateDesc, String termDesc) {
        this.productCode = productCode;
        this.productDesc = productDesc;
        this.serviceRateDesc = serviceRateDesc;
        this.termDesc = termDesc;
    }
}
