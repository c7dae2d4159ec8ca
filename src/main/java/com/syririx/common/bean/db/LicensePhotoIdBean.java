/*
 * Links one photo id string to a loss assessment through lossAssessmentId, alongside the record's
 * own Long id. LossAssessmentBean.getLicensePhotoIdBeanList loads these records by
 * lossAssessmentId through LicensePhotoIdBeanDao. The class itself only stores the three values
 * and offers an empty and an all-fields constructor.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;

/**
 * 定损单关联的照片photoId字段
 */
public class LicensePhotoIdBean implements Serializable {
    private static final long serialVersionUID = 6201378234876555585L;
    private Long id;
    private Long lossAssessmentId;//作为从表，对应的主表的id
    private String photoId;//照片id

    public Long getId() {
        return id;
    }

    public Long getLossAssessmentId() {
        return lossAssessmentId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLossAssessmentId(Long lossAssessmentId) {
        this.lossAssessmentId = lossAssessmentId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public LicensePhotoIdBean(Long id, Long lossAssessmentId, String photoId) {
        this.id = id;
        this.lossAssessmentId = lossAssessmentId;
        this.photoId = photoId;
    }

    public LicensePhotoIdBean() {
    }
}
