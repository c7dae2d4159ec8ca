/*
 * Request body that adds province, city and channel source codes to the shared base request
 * fields.
 */
package com.syririx.jiaanpei.model.bean.request;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DamagePeopleRequest extends BaseInfoRequest implements Serializable {

    public String provinceCode;

    //    城市
    public String cityCode;

    //    渠道来源
    public String channelSource;

}
