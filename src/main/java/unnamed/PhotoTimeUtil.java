package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps written on photos: a time in milliseconds or now, as "yyyy-MM-dd HH:mm:ss".
 */
public class PhotoTimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatTime(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    public static String getCurrentTime() {
        return formatTime(System.currentTimeMillis());
    }

    public static String currentTime() {
        return getCurrentTime();
    }
}
