/*
 * Case list request whose queryType selects the status filter listed beside it, paged by pageNo
 * and pageCount.
 */
package com.syririx.jiaanpei.model.bean.cart;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DCaseListRequest extends BaseInfoRequest  implements Serializable {
    public String queryType;//查询类型（0全部，1待派单，2待验车，3待定损，4待审核，5待修复，6已驳回，7已完成，8不同意定损）
    public String businessNo;
    /**
     * Unlike ListNormalRequest, pageNo and pageCount start at 0 unless set.
     */
    public int pageNo;//当前页数
    public int pageCount;//每页最大记录
    public String userCode;
}
