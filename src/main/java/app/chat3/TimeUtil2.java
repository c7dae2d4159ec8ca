package app.chat3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps for request heads ("yyyyMMddHHmmss"), dates for queries ("yyyy-MM-dd"), message
 * times ("yyyy-MM-dd HH:mm:ss") and count-down text.
 */
public class TimeUtil2 {
    private static final String STAMP = "yyyyMMddHHmmss";
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** Messages closer than this share one time header. */
    private static final long SAME_TIME_MILLIS = 30 * 1000L;

    public static String getCurrentTime() {
        return new SimpleDateFormat(STAMP, Locale.CHINA).format(new Date());
    }

    public static String currentTime() {
        return getCurrentTime();
    }

    public static String currentTimeStamp() {
        return getCurrentTime();
    }

    public static String getNowTimeStamp() {
        return getCurrentTime();
    }

    public static String getTimeStamp() {
        return getCurrentTime();
    }

    public static String getTimestamp() {
        return getCurrentTime();
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, 0 when it can't be read. */
    public static long parseTime(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isSameTime(long time1, long time2) {
        return Math.abs(time1 - time2) < SAME_TIME_MILLIS;
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.CHINA);
        return format.format(date).equals(format.format(new Date()));
    }

    public static String getToday() {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(new Date());
    }

    /** The day the given number of days from today (negative: before), "yyyy-MM-dd". */
    public static String getDateBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DAY, Locale.CHINA).format(calendar.getTime());
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }
}
