/*
 * Request holder pairing an info ID with a list of parts and a channel source. The accessors are
 * plain, so the list is kept and returned exactly as passed, and stays null if setParts is never
 * called.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import java.util.List;

public class AppendPartsRequest {
    private String infoId;
    private List<com.syririx.common.bean.db.PartBean> parts;
    private String channelSource;

    public String getChannelSource() {
        return channelSource;
    }

    public String getInfoId() {
        return infoId;
    }

    public List<com.syririx.common.bean.db.PartBean> getParts() {
        return parts;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setParts(List<com.syririx.common.bean.db.PartBean> parts) {
        this.parts = parts;
    }
}
