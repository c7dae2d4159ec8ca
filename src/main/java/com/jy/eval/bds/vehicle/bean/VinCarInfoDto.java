/*
 * Holds the result of a VIN lookup: a list of questions, a code string and a list of matching
 * vehicles. The getters and setters store and return the given references as they are, with no
 * checks.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.bds.table.model.VehicleInfo;

import java.util.List;

public class VinCarInfoDto{
    private List<QuestionDto> question;
    private String supCode;
    private List<VehicleInfo> vehicleList;
    public List<QuestionDto> getQuestion() {
        return question;
    }

    public String getSupCode() {
        return supCode;
    }

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }

    public void setQuestion(List<QuestionDto> question) {
        this.question = question;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }

}
