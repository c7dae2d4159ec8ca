/*
 * Two-level serializable holder for a part picture: the outer object only wraps an inner
 * PartImageInfos, which carries the picture's id, serial number, name and image, so readers go
 * through getImageInfo() before reaching any picture field.
 */
package com.jy.eval.bds.tree.bean;

import java.io.Serializable;

/**
 * One EPC part picture of a group (server reply of the group images query).
 */
public class PartImageInfo implements Serializable {

    /**
     * Null until set, and getImageInfo() returns it as is, so callers check it before reading a
     * picture field.
     */
    private PartImageInfos imageInfo;

    public PartImageInfos getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(PartImageInfos imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * The picture: EPC image id, serial number, name and URL.
     */
    public static class PartImageInfos implements Serializable {
        /**
         * Each value is held as a String, the serial number included.
         */
        private String id;
        private String serialNo;
        private String imageName;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
