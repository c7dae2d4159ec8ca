/*
 * Paged list request defaulting to page 1 with 10 items per page.
 */
package com.syririx.jiaanpei.model.bean.base;

public class ListNormalRequest extends BaseInfoRequest  {
    public String pushMessageId;
    public int pageNo = 1;
    public int pageCount = 10;
    public String alias;
}
