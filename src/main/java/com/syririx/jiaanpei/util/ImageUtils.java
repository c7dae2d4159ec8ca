/*
 * Builds the out/appfinding URL on Constants.API_BASE_URL for a photo, reading userName and
 * accessToken from SpUtil storage on every call. getUrl, getUrlFlag and getNewRootUrl produce
 * identical strings for the same arguments, and the two-argument getUrl passes a null text.
 */
package com.syririx.jiaanpei.util;

import android.content.Context;
import android.text.TextUtils;

import app.common2.Constants;

public class ImageUtils {


    /**
     * photFlag becomes the photoId parameter and text becomes photoFlag. For example, photFlag
     * "12" with text "a" ends in photoId=12&userName=...&accessToken=...&photoFlag=a.
     */
    public static String getNewRootUrl(Context mContext, String photFlag, String text) {

        String userName = SpUtil.getString(mContext, "userName", "");
        String accessToken = SpUtil.getString(mContext, "accessToken", "");
        String url;

        // A null or empty text leaves out the photoFlag parameter entirely instead of sending it
        // blank.
        if (!TextUtils.isEmpty(text)) {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photFlag + "&userName=" + userName + "&accessToken=" + accessToken + "&photoFlag=" + text;
        } else {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photFlag + "&userName=" + userName + "&accessToken=" + accessToken;
        }
        return url;
    }


    public static String getUrl(Context mContext, String photFlag) {
        // Passing null for text means the photoFlag parameter is never added.
        return getUrl(mContext, photFlag, null);
    }

    public static String getUrlFlag(Context mContext, String photFlag, String text) {
        String url;

        String userName = SpUtil.getString(mContext, "userName", "");
        String accessToken = SpUtil.getString(mContext, "accessToken", "");

        if (!TextUtils.isEmpty(text)) {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photFlag + "&userName=" + userName + "&accessToken=" + accessToken + "&photoFlag=" + text;
        } else {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photFlag + "&userName=" + userName + "&accessToken=" + accessToken;
        }
        return url;
    }

    public static String getUrl(Context mContext, String photFlag, String text) {
        String url;

        String userName = SpUtil.getString(mContext, "userName", "");
        String accessToken = SpUtil.getString(mContext, "accessToken", "");

        if (!TextUtils.isEmpty(text)) {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photFlag + "&userName=" + userName + "&accessToken=" + accessToken + "&photoFlag=" + text;
        } else {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photFlag + "&userName=" + userName + "&accessToken=" + accessToken;
        }
        return url;
    }


}
