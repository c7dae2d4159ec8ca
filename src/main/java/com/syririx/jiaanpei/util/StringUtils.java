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

    /** Whether the character is one of the given characters. */
    public static boolean isContainChar(char c, char[] chars) {
        if (chars == null) {
            return false;
        }
        for (char x : chars) {
            if (x == c) {
                return true;
            }
        }
        return false;
    }
}
