/*
 * Holds an image name and an int-typed url as a plain BaseDTO data holder, with one getter and one
 * setter per field.
 */
package com.jy.eval.bds.integration.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class FastImageBean extends BaseDTO {

    private int url;
    private String imageName;

    public String getImageName() {
        return imageName;
    }

    public int getUrl() {
        return url;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
