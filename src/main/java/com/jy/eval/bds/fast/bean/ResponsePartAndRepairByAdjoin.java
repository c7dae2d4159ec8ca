/*
 * Answers an adjoining-part query with an image URL for display and a list of part entries. Each
 * entry is a ResponseAdjoinPartInfo holding a part name and its list of parts.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * 配件和维修工时-原厂毗邻件查询
 */
public class ResponsePartAndRepairByAdjoin extends BaseDTO {
    /**
     * 用于展示图片
     */
    private String partImgUrl;

    private List<ResponseAdjoinPartInfo> partInfo;

    public String getPartImgUrl() {
        return partImgUrl;
    }

    public List<ResponseAdjoinPartInfo> getPartInfo() {
        return partInfo;
    }

    public void setPartImgUrl(String partImgUrl) {
        this.partImgUrl = partImgUrl;
    }

    public void setPartInfo(List<ResponseAdjoinPartInfo> partInfo) {
        this.partInfo = partInfo;
    }

}
