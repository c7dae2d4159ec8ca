package com.jy.eval.bds.order.bean;

import java.io.Serializable;

/**
 * Result of the VIN recognition of a photo.
 */
public class OcrVinBean implements Serializable {

    private String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
