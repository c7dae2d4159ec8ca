/*
 * Opens a fixed survey page inside the inherited SearchEngineActivity screen, adding the stored
 * userId (empty if none is saved) as the openid query parameter before the parent class
 * initializes.
 */
package com.syririx.jiaanpei.ui.activity;

import app.chat3.SpUtils;

public class QuestionnaireActivity extends SearchEngineActivity {

    private static final String QUESTIONNAIRE_URL = "https://wj.qq.com/s2/11132362/dd8c";

    @Override
    public int getLayout() {
        return super.getLayout();
    }

    @Override
    public void initEventAndData() {
        setUrl(QUESTIONNAIRE_URL + "?openid=" + SpUtils.getString(getContext(), "userId", ""));
        super.initEventAndData();
    }

    @Override
    public String getCenterTitle() {
        return super.getCenterTitle();
    }


}
