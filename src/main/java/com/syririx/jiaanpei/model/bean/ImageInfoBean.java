/*
 * Wraps one ImageInfo in a public field so it can be serialized as an object.
 */
package com.syririx.jiaanpei.model.bean;

import com.syririx.jiaanpei.model.bean.dmp.ImageInfo;

import java.io.Serializable;

public class ImageInfoBean implements Serializable {

    public ImageInfo imageInfo;

}
