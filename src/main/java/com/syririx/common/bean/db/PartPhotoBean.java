/*
 * Serializable photo record tied to a part by its partId field, holding type, name, suffix, data
 * and remark as text together with an upload-finished flag, a user name and an access token.
 * Values are stored exactly as given, either through the full constructor or through the
 * no-argument one followed by setters.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;

public class PartPhotoBean implements Serializable {

    /**
     * Changing this value stops PartPhotoBean data that was Java-serialized earlier from
     * deserializing.
     */
    private static final long serialVersionUID = 536871008L;
    private Long id;
    private Long partId;
    private String photoType;
    private String photoName;
    private String photoSuffix;
    /**
     * The data is a String; nothing in this class decodes or validates it.
     */
    private String photoData;
    private String photoRemark;

    /**
     * Read through getIsUplaodFinish and written through setIsUplaodFinish, matching the field's
     * spelling.
     */
    private boolean isUplaodFinish;//图片上传完成
    private String userName;//用户名

    /**
     * Not transient, so it is written out whenever this bean is Java-serialized.
     */
    private String accessToken;
    /**
     * Copies each argument into the same-named field in declaration order; no argument is checked
     * for null.
     */
    public PartPhotoBean(Long id, Long partId, String photoType, String photoName,
            String photoSuffix, String photoData, String photoRemark,
            boolean isUplaodFinish, String userName, String accessToken) {
        this.id = id;
        this.partId = partId;
        this.photoType = photoType;
        this.photoName = photoName;
        this.photoSuffix = photoSuffix;
        this.photoData = photoData;
        this.photoRemark = photoRemark;
        this.isUplaodFinish = isUplaodFinish;
        this.userName = userName;
        this.accessToken = accessToken;
    }

    /**
     * Leaves every field null or false for setter-based filling.
     */
    public PartPhotoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPartId() {
        return this.partId;
    }

    public void setPartId(Long partId) {
        this.partId = partId;
    }

    public String getPhotoType() {
        return this.photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPhotoName() {
        return this.photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getPhotoSuffix() {
        return this.photoSuffix;
    }

    public void setPhotoSuffix(String photoSuffix) {
        this.photoSuffix = photoSuffix;
    }

    public String getPhotoData() {
        return this.photoData;
    }

    public void setPhotoData(String photoData) {
        this.photoData = photoData;
    }

    public String getPhotoRemark() {
        return this.photoRemark;
    }

    public void setPhotoRemark(String photoRemark) {
        this.photoRemark = photoRemark;
    }

    public boolean getIsUplaodFinish() {
        return this.isUplaodFinish;
    }

    public void setIsUplaodFinish(boolean isUplaodFinish) {
        this.isUplaodFinish = isUplaodFinish;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
