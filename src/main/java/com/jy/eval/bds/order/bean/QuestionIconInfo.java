package com.jy.eval.bds.order.bean;

import java.io.Serializable;

/**
 * The next question of the model questionnaire: its code and text.
 */
public class QuestionIconInfo implements Serializable {

    private String code;
    private String content;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
