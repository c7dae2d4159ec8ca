/*
 * Request body naming a company and a vehicle brand code.
 */
package com.syririx.jiaanpei.model.bean.request;

import java.io.Serializable;

public class SupplierRequest implements Serializable {
    public String companyName;
    public String standardBrandCode;        //车品牌编号
}
