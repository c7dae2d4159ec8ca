package tools;

/**
 * Time stamps for the statistics requests.
 */
public class TimeUtils {

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
