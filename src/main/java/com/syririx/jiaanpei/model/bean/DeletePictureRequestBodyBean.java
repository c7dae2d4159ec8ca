/*
 * Adds a list of photo ids and a photo type to the fields inherited from BaseInfoRequest, forming
 * a body for deleting pictures.
 */
package com.syririx.jiaanpei.model.bean;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class DeletePictureRequestBodyBean extends BaseInfoRequest implements Serializable{

    /**
     * photoIdList starts null, so an unset list and an empty one are different values here.
     */
    private List<String> photoIdList;
    private String photoType;

    public List<String> getPhotoIdList() {
        return photoIdList;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoIdList(List<String> photoIdList) {
        this.photoIdList = photoIdList;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }
}
