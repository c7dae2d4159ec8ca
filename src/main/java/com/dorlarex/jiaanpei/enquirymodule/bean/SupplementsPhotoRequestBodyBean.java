/*
 * Request body for submitting extra photos, carrying vehicle photo ids, an info id, a sheet id and
 * a list of per-part entries. Each entry holds the part id, name, remark and that part's photo
 * ids. Any further request fields come from BaseInfoRequest.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class SupplementsPhotoRequestBodyBean extends BaseInfoRequest implements Serializable {
    private List<String> carPhotoIds;
    private String infoId;
    private List<PartsBean> parts;
    private String sheetId;

    public List<String> getCarPhotoIds() {
        return carPhotoIds;
    }

    public String getInfoId() {
        return infoId;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public String getSheetId() {
        return sheetId;
    }

    public void setCarPhotoIds(List<String> carPhotoIds) {
        this.carPhotoIds = carPhotoIds;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    /**
     * PartsBean is a non-static inner class, so it can only be created through an existing outer
     * instance (outer.new PartsBean()). Each entry holds a hidden reference to that outer object,
     * which Java serialization writes out along with the entry.
     */
    public class PartsBean implements Serializable {
        private String partId;     //零件Id
        private List<String> partphotoIds;   //零件图片Id
        private String partsName; //零件名称
        private String remark;    //零件备注

        public String getPartId() {
            return partId;
        }

        public List<String> getPartphotoIds() {
            return partphotoIds;
        }

        public String getPartsName() {
            return partsName;
        }

        public String getRemark() {
            return remark;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public void setPartphotoIds(List<String> partphotoIds) {
            this.partphotoIds = partphotoIds;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
