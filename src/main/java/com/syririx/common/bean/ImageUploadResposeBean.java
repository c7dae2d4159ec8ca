/*
 * Describes the result of an image upload: a message, a status, a single photo id and url, plus a
 * list of Item entries that each pair a photo id with a url. getImgList reduces that list to its
 * photo ids.
 */
package com.syririx.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadResposeBean implements Serializable {

    private   String   msg;
    private   String   photoId;
    private   String   status ;
    private    String url;
     private List<Item> imgInfoList;

    /**
     * Builds a new list, never null, of the non-empty photo ids in imgInfoList order. For example,
     * items with ids "a", "" and "c" give ["a", "c"], and a null or empty imgInfoList gives an
     * empty list.
     */
    public List<String> getImgList() {
        List<String> list = new ArrayList<>();
        if (imgInfoList != null && imgInfoList.size() > 0) {
            for (int i = 0; i < imgInfoList.size(); i++) {
                if (!TextUtils.isEmpty(imgInfoList.get(i).getPhotoId())) {
                    list.add(imgInfoList.get(i).getPhotoId());
                }
            }
        }
        return list;
    }

    /**
     * Inner, non-static class: each Item keeps a reference to its enclosing response, and creating
     * one directly needs an outer instance.
     */
    public class Item implements Serializable {


        private String photoId;
        private String url;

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

    public List<Item> getImgInfoList() {
        return imgInfoList;
    }

    public void setImgInfoList(List<Item> imgInfoList) {
        this.imgInfoList = imgInfoList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
