/*
 * Formats a Date as year-month-day hour:minute:second text, using a new formatter on every call.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化（yyyy-MM-dd HH:mm:ss）。
 */
public class TimeFormat {

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
