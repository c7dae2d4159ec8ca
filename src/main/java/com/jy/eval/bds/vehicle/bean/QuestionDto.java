/*
 * Carries three coded questions, each with a Name field and an answer, plus a list of VehicleInfo
 * records. Unlike the other beans here it neither extends BaseDTO nor implements Serializable. All
 * values are stored and returned exactly as set, with no checks.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.bds.table.model.VehicleInfo;

import java.util.List;

public class QuestionDto {

    /**
     * Answers for the One, Two and Thr questions; each answer is tied to its question only by the
     * shared name suffix.
     */
    private String answerOne;
    private String answerThr;
    private String answerTwo;
    /**
     * Each question has a code field and a separate Name field.
     */
    private String questionOne;
    private String questionOneName;
    private String questionThr;
    private String questionThrName;
    private String questionTwo;
    private String questionTwoName;
    /**
     * Null until set; the getter returns the stored list itself rather than a copy.
     */
    private List<VehicleInfo> vehicleList;

    public String getAnswerOne() {
        return answerOne;
    }

    public String getAnswerThr() {
        return answerThr;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public String getQuestionOne() {
        return questionOne;
    }

    public String getQuestionOneName() {
        return questionOneName;
    }

    public String getQuestionThr() {
        return questionThr;
    }

    public String getQuestionThrName() {
        return questionThrName;
    }

    public String getQuestionTwo() {
        return questionTwo;
    }

    public String getQuestionTwoName() {
        return questionTwoName;
    }

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }

    public void setAnswerOne(String answerOne) {
        this.answerOne = answerOne;
    }

    public void setAnswerThr(String answerThr) {
        this.answerThr = answerThr;
    }

    public void setAnswerTwo(String answerTwo) {
        this.answerTwo = answerTwo;
    }

    public void setQuestionOne(String questionOne) {
        this.questionOne = questionOne;
    }

    public void setQuestionOneName(String questionOneName) {
        this.questionOneName = questionOneName;
    }

    public void setQuestionThr(String questionThr) {
        this.questionThr = questionThr;
    }

    public void setQuestionThrName(String questionThrName) {
        this.questionThrName = questionThrName;
    }

    public void setQuestionTwo(String questionTwo) {
        this.questionTwo = questionTwo;
    }

    public void setQuestionTwoName(String questionTwoName) {
        this.questionTwoName = questionTwoName;
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
