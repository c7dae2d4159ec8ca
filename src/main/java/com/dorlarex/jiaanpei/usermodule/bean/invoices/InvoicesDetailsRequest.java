/*
 * Carries one invoiceNo, set and read through plain accessors; it stays null until setInvoiceNo is
 * called.
 */
package com.dorlarex.jiaanpei.usermodule.bean.invoices;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * Names the invoice to show (request INV03).
 */
public class InvoicesDetailsRequest extends BaseInfoRequest implements Serializable {
    private String invoiceNo;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
}
