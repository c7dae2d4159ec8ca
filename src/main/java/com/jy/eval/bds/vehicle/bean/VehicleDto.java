/*
 * Pairs a vehicle year string with its VehicleInfo records. Fields are public and also have
 * accessors, and the class does not extend BaseDTO.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.bds.table.model.VehicleInfo;

import java.util.List;

public class VehicleDto {

    public String vehicleYear;
    public List<VehicleInfo> vehicleList;

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }
}
