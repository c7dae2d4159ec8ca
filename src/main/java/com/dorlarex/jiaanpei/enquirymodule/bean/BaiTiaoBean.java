/*
 * Serializable item for a 白条 product: product code, description, service rate text and term text,
 * plus two UI flags. cantSelect starts true and isSelect starts false on every new instance. One
 * constructor sets only singlenDate and the other sets only the four product strings.
 * selectCanTrem turns the term text into either 1 or 3.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import java.io.Serializable;

/**
 * 描述：白条产品
 */
public class BaiTiaoBean implements Serializable {

    /**
     * Only singlenDate is set here; the product strings stay null, so selectCanTrem on such an
     * item returns 3.
     */
    public BaiTiaoBean(String singlenDate) {
        this.singlenDate = singlenDate;
    }

    /**
     * singlenDate stays null for items built this way.
     */
    public BaiTiaoBean(String productCode, String productDesc, String serviceRateDesc, String termDesc) {
        this.productCode = productCode;
        this.productDesc = productDesc;
        this.serviceRateDesc = serviceRateDesc;
        this.termDesc = termDesc;
    }


    //白条产品代码
    private String productCode;
    //白条产品描述
    private String productDesc;
    //服务费率
    private String serviceRateDesc;
    //期限明细 白条期限
    private String termDesc;
    //是否禁用
    private boolean cantSelect = true;
    //标识是否选中
    private boolean isSelect = false;
    //用于表示这个白条是否单天
    private String singlenDate;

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
    public void setCantSelect(boolean cantSelect) {
        this.cantSelect = cantSelect;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns 1 only when termDesc is exactly "30" and 3 for anything else, including null. For
     * example "30" gives 1 and "60" gives 3. Calling equals on the literal means a null termDesc
     * never throws.
     */
    public int selectCanTrem(){
        return  !"30".equals(termDesc) ? 3 : 1;
    }

}
