/*
 * Creates java.sql.Timestamp values from the clock or from date-time and date strings, gives
 * today's date as text, and formats the year of a Date. Parsing splits on ' ', '-' and ':' and
 * passes the parts to the field constructor, which counts years from 1900 and months from 0 in the
 * default time zone.
 */
package com.jy.eval.corelib.util.common;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    public static Timestamp crunttime() {
        return new Timestamp(System.currentTimeMillis());
    }

    public static Timestamp datetime(String str) {
        Timestamp cruntime = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Strings of 10 characters or fewer return null here. Longer ones need a space between
        // date and time and three time fields; otherwise the split arrays are too short and an
        // ArrayIndexOutOfBoundsException is thrown.
        if (str.length() > 10) {
            str = str.trim();
            String[] temp = str.split(" ");
            String[] datestr = temp[0].split("-");
            String[] timestr = temp[1].split(":");
            // Subtracting 1900 and 1 matches the constructor's offsets; a month field of 03
            // becomes 2.
            int year = Integer.parseInt(datestr[0]) - 1900;
            int month = Integer.parseInt(datestr[1]) - 1;
            int date = Integer.parseInt(datestr[2]);

            int hour = Integer.parseInt(timestr[0]);
            int min = Integer.parseInt(timestr[1]);
            int sec = Integer.parseInt(timestr[2]);
            cruntime = new Timestamp(year, month, date, hour, min, sec, 0);
            return cruntime;
        }
        return cruntime;
    }

    public static Timestamp date(String str) {
        Timestamp cruntime = null;
        // Unlike datetime there is no empty check, so null throws; strings longer than 10
        // characters return null.
        if (str.length() <= 10) {
            str = str.trim();
            String[] datestr = str.trim().split("-");
            int year = Integer.parseInt(datestr[0]) - 1900;
            int month = Integer.parseInt(datestr[1]) - 1;
            int date = Integer.parseInt(datestr[2]);

            cruntime = new Timestamp(year, month, date, 0, 0, 0, 0);
        }
        return cruntime;
    }

    public static String getCurrentDate() {
        Timestamp crtime = crunttime();
        // Timestamp.toString starts with yyyy-mm-dd, so the first 10 characters are the local
        // date.
        return crtime.toString().substring(0, 10);
    }

    public static String dateToStringY(Date date) {
        // Formats with the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(date);
    }

}
