/*
 * Request for a part-name search with paging; the page fields are strings that start at page "1"
 * with "10" per page.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

/**
 * 输入零件名称查询接口
 */
public class FuzzyPartRequest implements Serializable {

    public String partName;
    public String pageNo = "1";
    public String pageSize = "10";

    public FuzzyPartRequest() {
    }

}
