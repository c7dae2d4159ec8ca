/*
 * Survey service root URL, formed by appending the app name to a fixed HTTPS host.
 */
package com.jy.eval.corelib.constant;

public class URLSurvey {
    public static final String MOBILE_SURVEY_NAME = "ClaimCloudProd-app";
    public static final String URL_BASE = "https://insurer.example/" + MOBILE_SURVEY_NAME;

}
