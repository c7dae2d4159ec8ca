/*
 * Numeric helpers: string parsing with a fallback value, double multiplication routed through
 * BigDecimal, and two ways of rounding to two decimal places.
 */
package com.jy.eval.corelib.util.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MathUtil {

    public MathUtil() {
    }

    /**
     * Any parse failure, including a null or non-numeric string, returns def; in getInt, a decimal
     * such as "1.5" also falls back to def.
     */
    public static Double getDouble(String str, double def) {
        try {
            return Double.valueOf(str);
        } catch (Exception e) {
            return def;
        }
    }

    public static Integer getInt(String str, int def) {
        try {
            return Integer.valueOf(str);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 精确相乘
     */
    public static double mul(double num1, double num2) {
        // Double.toString gives the short decimal form, so 0.1 * 3 multiplies 0.1 by 3.0 exactly
        // and returns 0.3.
        BigDecimal b1 = new BigDecimal(Double.toString(num1));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));
        return b1.multiply(b2).doubleValue();

    }


    public static double setScale(double num) {
        // Locale.US fixes '.' as the separator so parseDouble can read the result back. "#.00"
        // drops a zero integer part, giving strings such as ".13", which parseDouble still
        // accepts.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        Double d = 1000.0D * num;
        // DecimalFormat rounds half-even by default. When the thousandths-scaled value is a
        // multiple of 5, the number is first nudged up by 0.001, so 0.125 becomes 0.126 and
        // formats as 0.13 instead of 0.12.
        if (d.intValue() % 5 == 0) {
            return Double.parseDouble(df.format(num + 0.001D));
        } else {
            return Double.parseDouble(df.format(num));
        }
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static double setScaleHalfUp(double num) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 1.005 rounds to 1.01.
        BigDecimal bigDecimal = BigDecimal.valueOf(num);

        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }
}
