/*
 * Holds supCode, a top-level vehicleList and a question list. Both vehicle lists use
 * VinBean.VehicleBean from the parent bean package.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import com.syririx.jiaanpei.model.bean.VinBean;

import java.io.Serializable;
import java.util.List;

public class VinResponse implements Serializable {
    public String supCode;
    public List<VinBean.VehicleBean> vehicleList;
    public List<Question> question;

    /**
     * Each Question carries three numbered sets of question, question name and answer (One, Two,
     * Thr) and its own vehicleList, separate from the top-level list.
     */
    public static class Question implements Serializable {
        public String questionOne;
        public String questionOneName;
        public String answerOne;
        public String questionTwo;
        public String questionTwoName;
        public String answerTwo;
        public String questionThr;
        public String questionThrName;
        public String answerThr;
        public List<VinBean.VehicleBean> vehicleList;
    }
}
