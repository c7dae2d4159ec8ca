/*
 * Paged request that starts at page 1 with a page count of 10.
 */
package com.syririx.common.bean.base;

public class ListNormalRequest extends BaseInfoRequest {
    public int pageNo = 1;
    public int pageCount = 10;
    public String pushMessageId;  //消息Id
    public String alias;     //别名
}
