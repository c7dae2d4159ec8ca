/*
 * Request body that names a sheet and an info record, and lists photo ids both for the car as a
 * whole and for each part, along with that part's id, name and remark. Fields inherited from
 * BaseInfoRequest go with it. The setters store the given lists by reference, so later edits to a
 * caller's list show up in the request.
 */
package com.syririx.jiaanpei.model.bean;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：补充图片对象
 */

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
     * Inner class, so instances are created as request.new PartsBean() and are tied to one request
     * object.
     */
    public class PartsBean implements Serializable {

        private String partId;
        /**
         * Photo ids for this part only, kept apart from the request-level carPhotoIds.
         */
        private List<String> partphotoIds;
        private String partsName;
        private String remark;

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
