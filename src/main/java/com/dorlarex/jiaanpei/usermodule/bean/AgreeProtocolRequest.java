/*
 * Request carrying a list of protocol ids on top of the base request fields.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.util.List;

public class AgreeProtocolRequest extends BaseInfoRequest {

    /**
     * Stored by reference; may be null.
     */
    private List<String> protocolIdList;

    public List<String> getProtocolIdList() {
        return protocolIdList;
    }

    public void setProtocolIdList(List<String> protocolIdList) {
        this.protocolIdList = protocolIdList;
    }
}
