/*
 * Holds one vehicle's plate data: a flag for whether a plate is present, the plate text, its area,
 * the VIN with its type, and a report value. Each getter and setter only returns or stores its
 * field unchanged.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class CarPlate extends BaseDTO {

    /**
     * A primitive boolean, so it reads false until setHavaPlate is called; it is not derived from
     * plate, so the flag and the plate text can disagree.
     */
    private boolean havaPlate;

    private String plate;

    private String area;

    private String vin;

    private String vinType;

    private String report;

    public String getArea() {
        return area;
    }

    public String getPlate() {
        return plate;
    }

    public String getReport() {
        return report;
    }

    public String getVin() {
        return vin;
    }

    public String getVinType() {
        return vinType;
    }

    public boolean isHavaPlate() {
        return havaPlate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setHavaPlate(boolean havaPlate) {
        this.havaPlate = havaPlate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }
}
