/*
 * Serializable record of one image with public id, number, name, image and URL strings, all null
 * until set.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String id;
    public String picNo;
    public String image;
    public String serialNo;
    public String imageName;
    public String imageUrl;
}
