package com.syririx.jiaanpei.util;

import android.text.TextUtils;

/**
 * Small string checks.
 */
public class StringUtils {

    /** Empty for null, "" and the text "null". */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /** Whether text contains the given characters. */
    public static boolean isContainChar(String text, String chars) {
        if (text == null || chars == null) {
            return false;
        }
        return text.contains(chars);
    }
}
