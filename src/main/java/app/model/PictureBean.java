/*
 * Serializable picture record holding ids, description, category, time, size, full and thumbnail
 * URIs and a schedule type as strings. Every field has a plain getter and setter except lFlag,
 * which is filled from the shared application configuration at construction instead. App.config
 * must be set before any instance is built, since that field initializer reads it. toString prints
 * all ten fields, lFlag included, which shows the flag a picture was created under.
 */
package app.model;

import java.io.Serializable;

import app.App;

/**
 * 图片实体类
 */
public class PictureBean implements Serializable {

    /**
     * Fixed serialization version so stored pictures keep deserializing after compatible changes.
     */
    public static final long serialVersionUID = 1804245880197434190L;

    public String videoLossId;
    public String checkPhotoDescription;
    public String photoType;//图片类别 参考:图片类别表
    public String typeName;
    public String photoTime;
    public String photoSize;
    /**
     * Kept separate from thumbUri, so the full image and its thumbnail can differ; neither is
     * checked or derived from the other here.
     */
    public String imageUri;
    public String thumbUri;
    public String scheduleType;

    /**
     * Copied from App.config.lFlag when each instance is constructed, so the value is
     * captured per instance. Java deserialization of this class skips this initializer and
     * restores the serialized value instead. lFlag has no accessors, so it is read directly or
     * through toString.
     */
    public String lFlag = App.config.lFlag;

    public String getCheckPhotoDescription() {
        return checkPhotoDescription;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getPhotoSize() {
        return photoSize;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public String getPhotoType() {
        return photoType;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getThumbUri() {
        return thumbUri;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVideoLossId() {
        return videoLossId;
    }

    public void setCheckPhotoDescription(String checkPhotoDescription) {
        this.checkPhotoDescription = checkPhotoDescription;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setPhotoSize(String photoSize) {
        this.photoSize = photoSize;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setThumbUri(String thumbUri) {
        this.thumbUri = thumbUri;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVideoLossId(String videoLossId) {
        this.videoLossId = videoLossId;
    }

    @Override
    public String toString() {
        // Lists lFlag between thumbUri and scheduleType, out of declaration order, and quotes
        // every value, so an unset field shows as 'null' in quotes.
        return "PictureBean{" +
                "videoLossId='" + videoLossId + '\'' +
                ", checkPhotoDescription='" + checkPhotoDescription + '\'' +
                ", photoType='" + photoType + '\'' +
                ", typeName='" + typeName + '\'' +
                ", photoTime='" + photoTime + '\'' +
                ", photoSize='" + photoSize + '\'' +
                ", imageUri='" + imageUri + '\'' +
                ", thumbUri='" + thumbUri + '\'' +
                ", lFlag='" + lFlag + '\'' +
                ", scheduleType='" + scheduleType + '\'' +
                '}';
    }
}
