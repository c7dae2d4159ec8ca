/*
 * Requests the details of part items for a vehicle model. It adds a model id, collision position
 * codes and a section code to the RequestQueryBase fields.
 */
package com.jy.eval.bds.fast.bean;

import java.io.Serializable;

/**
 * 配件条目详情
 */
public class RequestPartItemDetails extends RequestQueryBase implements Serializable {

    /**
     * 车型id
     */
    private String supModelId;

    /**
     * 部位代码
     */
    private String collisionPositionCodes;

    /**
     * Like the other two added fields, the section code is stored as given with no checking.
     */
    private String sectionCode;

    public String getCollisionPositionCodes() {
        return collisionPositionCodes;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getSupModelId() {
        return supModelId;
    }

    public void setCollisionPositionCodes(String collisionPositionCodes) {
        this.collisionPositionCodes = collisionPositionCodes;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSupModelId(String supModelId) {
        this.supModelId = supModelId;
    }
}
