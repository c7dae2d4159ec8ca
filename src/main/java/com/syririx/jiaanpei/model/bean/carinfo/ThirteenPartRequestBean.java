/*
 * Request body adding goodsTypeCode to the stored user fields from BaseInfoRequest.
 */
package com.syririx.jiaanpei.model.bean.carinfo;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class ThirteenPartRequestBean extends BaseInfoRequest implements Serializable {
    public String goodsTypeCode;
}
