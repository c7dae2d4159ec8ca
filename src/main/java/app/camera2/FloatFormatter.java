/*
 * Formats a float with exactly one decimal place: 3.14f gives "3.1" and 2f gives "2.0".
 */
package app.camera2;

import java.text.DecimalFormat;

public class FloatFormatter {

    // 获取小数点后一位
    public static String formatOneDecimal(float number) {
        DecimalFormat format = new DecimalFormat("0.0");
        return format.format(number);
    }
}
