package app.chat3;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts: rounded half up to a number of decimals, as text ("12.50") or as a number. Text that
 * is not a number counts as 0.
 */
public class NumberUtils {

    private static BigDecimal decimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof Number) {
            return new BigDecimal(String.valueOf(value));
        }
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The value with scale decimals, e.g. format(12.5, 2) = "12.50". */
    public static String format(Object value, int scale) {
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** The value with two decimals. */
    public static String format(Object value) {
        return format(value, 2);
    }

    public static String formatDecimal(Object value, int scale) {
        return format(value, scale);
    }

    public static String formatDecimal(Object value) {
        return format(value, 2);
    }

    public static String formatAmount(Object value, int scale) {
        return format(value, scale);
    }

    public static String formatAmount(Object value) {
        return format(value, 2);
    }

    public static String formatPrice(Object value, int scale) {
        return format(value, scale);
    }

    public static String formatPrice(Object value) {
        return format(value, 2);
    }

    public static String formatScale(Object value, int scale) {
        return format(value, scale);
    }

    public static String toDecimal(Object value) {
        return format(value, 2);
    }

    /** The number rounded half up to scale decimals. */
    public static double round(double value, int scale) {
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundTo(double value, int scale) {
        return round(value, scale);
    }

    public static double roundValue(double value, int scale) {
        return round(value, scale);
    }

    public static float roundValue(float value, int scale) {
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }
}
