package com.jy.eval.bds.integration.bean;

import java.io.Serializable;

/**
 * A picture of a vehicle model (server reply of getVehiclePic).
 */
public class VehiclePicBean implements Serializable {

    private String image;
    private String imageName;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
