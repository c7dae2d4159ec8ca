/*
 * Holds one photo record that belongs to a loss assessment. lossAssessmentId and partDbId carry
 * the ids of the related records. The remaining strings describe the photo, its content, its
 * remark and the id returned once it has been uploaded. isUploadSuccess is an int flag that starts
 * at 0 and changes only through its setter or the full constructor.
 * LossAssessmentBean.getCarAllPhotoList loads these records by lossAssessmentId through
 * CarPhotoBeanDao.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;

/**
 * 车辆照片对应的bean对象
 */
public class CarPhotoBean implements Serializable {
    /**
     * Public fixed serialization version. Keeping it unchanged lets earlier serialized photos be
     * read back after compatible field changes.
     */
    public static final long serialVersionUID = 1000L;
    private Long id;
    private String userName;
    /**
     * Boxed Long, so a photo can exist with no parent set. A photo is returned by the parent's
     * lazy list only when this value matches that parent's id.
     */
    private Long lossAssessmentId;//维护车辆照片作为从表，对应的主表的id
    private Long partDbId;//定损配件数据对应的id

    private String photoType;//照片对应的类型

    private String photoFlag;//照片所对应的key

    private String photoName;//照片名称

    private String photoSuffix;//照片所对应的后缀名

    /**
     * Holds the whole photo content as a single String, so both memory use and serialized size
     * grow with the photo.
     */
    private String photoData;//照片所对应的二进制字符串

    private String photoRemark;//照片得备注信息

    private String uploadFinishedId;//照片上传完成后返回的id

    /**
     * An int flag rather than a boolean. It is 0 for a bean made by the empty constructor, and the
     * full constructor replaces it with any int passed.
     */
    private int isUploadSuccess = 0;    //是否已经上传成功

    public Long getId() {
        return id;
    }

    public int getIsUploadSuccess() {
        return isUploadSuccess;
    }

    public Long getLossAssessmentId() {
        return lossAssessmentId;
    }

    public Long getPartDbId() {
        return partDbId;
    }

    public String getPhotoData() {
        return photoData;
    }

    public String getPhotoFlag() {
        return photoFlag;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getPhotoRemark() {
        return photoRemark;
    }

    public String getPhotoSuffix() {
        return photoSuffix;
    }

    public String getPhotoType() {
        return photoType;
    }

    public String getUploadFinishedId() {
        return uploadFinishedId;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsUploadSuccess(int isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }

    public void setLossAssessmentId(Long lossAssessmentId) {
        this.lossAssessmentId = lossAssessmentId;
    }

    public void setPartDbId(Long partDbId) {
        this.partDbId = partDbId;
    }

    public void setPhotoData(String photoData) {
        this.photoData = photoData;
    }

    public void setPhotoFlag(String photoFlag) {
        this.photoFlag = photoFlag;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPhotoRemark(String photoRemark) {
        this.photoRemark = photoRemark;
    }

    public void setPhotoSuffix(String photoSuffix) {
        this.photoSuffix = photoSuffix;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public void setUploadFinishedId(String uploadFinishedId) {
        this.uploadFinishedId = uploadFinishedId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Copies each argument into its field without checks. Null Long ids stay null, and
     * isUploadSuccess takes the given value instead of the 0 default.
     */
    public CarPhotoBean(Long id, String userName, Long lossAssessmentId, Long partDbId, String photoType, String photoFlag, String photoName, String photoSuffix, String photoData, String photoRemark, String uploadFinishedId, int isUploadSuccess) {
        this.id = id;
        this.userName = userName;
        this.lossAssessmentId = lossAssessmentId;
        this.partDbId = partDbId;
        this.photoType = photoType;
        this.photoFlag = photoFlag;
        this.photoName = photoName;
        this.photoSuffix = photoSuffix;
        this.photoData = photoData;
        this.photoRemark = photoRemark;
        this.uploadFinishedId = uploadFinishedId;
        this.isUploadSuccess = isUploadSuccess;
    }

    public CarPhotoBean() {
    }
}
