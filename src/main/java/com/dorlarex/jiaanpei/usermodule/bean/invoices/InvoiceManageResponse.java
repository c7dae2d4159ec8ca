/*
 * Holds an invoicing response: a company name, a taxpayer code, a status string and a list of
 * InvoicesItemBean entries, each exposed through plain getters and setters with no checks or
 * copying.
 */
package com.dorlarex.jiaanpei.usermodule.bean.invoices;

import java.io.Serializable;
import java.util.List;

/**
 * 开票 response
 */
public class InvoiceManageResponse implements Serializable {
    /**
     * 公司主体名称
     */
    private String companyName;
    /**
     * 发票列表
     */
    private List<InvoicesItemBean> invoiceList;
    /**
     * 状态
     */
    private String status;
    /**
     * 纳税人代码
     */
    private String taxpayercode;

    public String getCompanyName() {
        return companyName;
    }

    public List<InvoicesItemBean> getInvoiceList() {
        return invoiceList;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The field is spelled taxpayercode while its accessors use taxpayerCode, so mapping by field
     * name and mapping by accessor see different property names.
     */
    public String getTaxpayerCode() {
        return taxpayercode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceList(List<InvoicesItemBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxpayerCode(String taxpayercode) {
        this.taxpayercode = taxpayercode;
    }
}
