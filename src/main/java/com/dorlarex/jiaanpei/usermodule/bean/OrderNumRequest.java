/*
 * Extends BaseRequest with a public companyCode field, null until assigned.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.net.http.BaseRequest;

import java.io.Serializable;

public class OrderNumRequest extends BaseRequest implements Serializable {
    public String companyCode;
}
