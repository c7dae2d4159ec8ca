/*
 * Validates a VIN and returns a message instead of a boolean, with "" meaning valid.
 */
package com.jy.eval.corelib.util.common;

/**
 * VIN check (ISO 3779: 17 characters, no I/O/Q, check digit in position 9).
 */
public class VinUtil {

    private static final String TRANSLIT = "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ";
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Returns "" for a valid VIN, otherwise the reason it is not valid.
     */
    public static String isVin(String vin) {
        if (vin == null || vin.trim().isEmpty()) {
            return "请输入VIN码";
        }
        String v = vin.trim().toUpperCase();
        if (v.length() != 17) {
            return "VIN码长度应为17位";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = v.charAt(i);
            // The c > 'Z' test rejects letters and digits outside ASCII that isLetterOrDigit would
            // accept.
            if (c == 'I' || c == 'O' || c == 'Q' || !Character.isLetterOrDigit(c) || c > 'Z') {
                return "VIN码不能包含字母I、O、Q及特殊字符";
            }
            // A letter's value is its index in TRANSLIT modulo 10: 'A' at index 11 gives 1, and
            // 'S' at index 32 gives 2.
            int value = Character.isDigit(c) ? c - '0' : (TRANSLIT.indexOf(c) % 10);
            sum += value * WEIGHTS[i];
        }
        int check = sum % 11;
        // The ninth character has weight 0, so it never feeds the sum; it must equal sum mod 11,
        // with 10 written as 'X'.
        char expected = check == 10 ? 'X' : (char) ('0' + check);
        if (v.charAt(8) != expected) {
            return "VIN码校验位错误";
        }
        return "";
    }
}
