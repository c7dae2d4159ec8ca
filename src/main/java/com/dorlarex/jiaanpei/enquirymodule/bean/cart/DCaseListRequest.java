/*
 * Paged query for damage cases that adds a business number, query type and user code to the base
 * request fields.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.cart;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DCaseListRequest extends BaseInfoRequest implements Serializable {

    public String businessNo ;//报案号(或出险流水号)
    public int pageCount;//每页显示条数
    public int pageNo;//页码
    public String queryType;//查询类型
    public String userCode;//用户代码
}
