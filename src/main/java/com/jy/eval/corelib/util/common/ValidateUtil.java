package com.jy.eval.corelib.util.common;

import android.text.method.ReplacementTransformationMethod;

import java.util.regex.Pattern;

/**
 * Input checks of the module.
 */
public class ValidateUtil {

    /**
     * Shows typed lower-case letters as upper case.
     */
    public static final ReplacementTransformationMethod inputLowerToUpper = new ReplacementTransformationMethod() {
        private final char[] lower = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private final char[] upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        @Override
        protected char[] getOriginal() {
            return lower;
        }

        @Override
        protected char[] getReplacement() {
            return upper;
        }
    };

    private static final Pattern PLATE_NO = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");

    /**
     * Whether the text is a Chinese licence plate number (province, letter, 5 or 6 characters).
     */
    public static boolean isPlateNo(String plateNo) {
        return plateNo != null && PLATE_NO.matcher(plateNo.toUpperCase()).matches();
    }
}
