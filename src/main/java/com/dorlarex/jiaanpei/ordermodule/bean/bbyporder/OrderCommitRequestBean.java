/*
 * Order submission request that exposes goods ids and supplier ids as public fields without
 * accessors, on top of the BaseInfoRequest fields.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 提交订单
 */

public class OrderCommitRequestBean extends BaseInfoRequest implements Serializable {
    /**
     * Public and null until assigned.
     */
    public List<String> supGoodsIds;
    public List<String> suppIds;
}
