/*
 * Holds the result of an image upload: a status, a message, a single photo id and url, and a list
 * of items that each have their own url and photo id. getImgList reduces the item list to plain
 * photo id strings.
 */
package com.syririx.jiaanpei.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadResposeBean implements Serializable {
    private String status;
    private String msg;
    private String photoId;
    private String url;
    private List<Item> imgInfoList;

    public List<Item> getImgInfoList() {
        return imgInfoList;
    }

    /**
     * Builds a new list on every call, so changes to the returned list do not reach imgInfoList.
     * It returns an empty list, not null, when imgInfoList is null or empty. It skips any item
     * whose photo id is null or empty per TextUtils.isEmpty. For example, items with ids "a", ""
     * and "b" give ["a", "b"].
     */
    public List<String> getImgList() {
        List<String> imgList = new ArrayList<>();
        if (imgInfoList != null && imgInfoList.size() > 0) {
            for (int i = 0; i < imgInfoList.size(); i++) {
                if (!TextUtils.isEmpty(imgInfoList.get(i).getPhotoId())) {
                    imgList.add(imgInfoList.get(i).getPhotoId());
                }
            }
        }
        return imgList;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setImgInfoList(List<Item> imgInfoList) {
        this.imgInfoList = imgInfoList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Item is a non-static inner class, so creating one by hand needs an enclosing
     * ImageUploadResposeBean instance.
     */
    public class Item implements Serializable {
        private String url;
        private String photoId;

        public String getPhotoId() {
            return photoId;
        }

        public String getUrl() {
            return url;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
