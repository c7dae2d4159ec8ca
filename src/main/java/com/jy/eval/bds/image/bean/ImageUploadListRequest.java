/*
 * Groups a list of ImageUploadTDO records with one serialNo. The list reference is stored and
 * returned exactly as given.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class ImageUploadListRequest extends BaseDTO {

    private List<ImageUploadTDO> imageInfoList;
    /**
     * Kept apart from each item's own serialNo, and nothing here makes the two match.
     */
    private String serialNo;

    public List<ImageUploadTDO> getImageInfoList() {
        return imageInfoList;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setImageInfoList(List<ImageUploadTDO> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
