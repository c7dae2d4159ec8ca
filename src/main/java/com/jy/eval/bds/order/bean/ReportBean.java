/*
 * Holds one report row for display: a time, a report number, a plate, a checked flag and a
 * TaskInfo list. The constructor sets all five together, and each can be changed later through its
 * setter.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class ReportBean extends BaseDTO {
    private String time;
    private String registNo;//报案号
    private String plate;//车牌号
    /**
     * The accessors use the boolean naming pattern isChecked and setChecked, so the property reads
     * as checked and not as isChecked.
     */
    private boolean isChecked;
    /**
     * This field is public as well as exposed through its getter and setter. Both the constructor
     * and the setter store the list reference they are given.
     */
    public List<TaskInfo> taskList;

    public ReportBean(String time, String registNo, String plate, boolean isChecked, List<TaskInfo> taskList) {
        this.time = time;
        this.registNo = registNo;
        this.plate = plate;
        this.isChecked = isChecked;
        this.taskList = taskList;
    }

    public String getPlate() {
        return plate;
    }

    public String getRegistNo() {
        return registNo;
    }

    public List<TaskInfo> getTaskList() {
        return taskList;
    }

    public String getTime() {
        return time;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setTaskList(List<TaskInfo> taskList) {
        this.taskList = taskList;
    }

    public void setTime(String time) {
        this.time = time;

    }
}
