/*
 * Serializable response with a supplier code, a vehicle list and a list of questions; each
 * Question carries its own vehicle list plus three slots of question code, question name and
 * answer, all plain Strings with no checks.
 */
package com.syririx.common.bean.dmp;

import com.syririx.common.bean.VinBean;

import java.io.Serializable;
import java.util.List;

public class VinResponse implements Serializable {
    public String supCode;
    public List<VinBean.VehicleBean> vehicleList;
    public List<Question> question;

    public static class Question implements Serializable {
        public List<VinBean.VehicleBean> vehicleList;
        public String answerOne;
        public String answerThr;
        public String answerTwo;
        public String questionOne;
        public String questionOneName;
        public String questionThr;
        public String questionThrName;
        public String questionTwo;
        public String questionTwoName;
    }
}
