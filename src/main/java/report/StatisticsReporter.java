/*
 * Builds a string map for each event, turning every value into text, and sends it to MobclickAgent
 * with the application instance as the context. Because nulls become empty strings, every
 * attribute key is present on every event.
 */
package report;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonApplication;

/**
 * Reports inquiry and part-search figures to the statistics service (Umeng events "inquiry" and
 * "part_search", one attribute per figure).
 */
public class StatisticsReporter {

    /**
     * Example: durationMs 1500 becomes "1500", success true becomes "true", and a null vin becomes
     * "".
     */
    private static void put(Map<String, String> map, String key, Object value) {
        map.put(key, value == null ? "" : String.valueOf(value));
    }

    public static void reportInquiry(String vin, String licenseNo, String registNo, String partCount,
                                     String lastEditTime, String saveTime, String submitTime) {
        Map<String, String> map = new HashMap<>();
        put(map, "vin", vin);
        put(map, "licenseNo", licenseNo);
        put(map, "registNo", registNo);
        put(map, "partCount", partCount);
        put(map, "lastEditTime", lastEditTime);
        put(map, "saveTime", saveTime);
        put(map, "submitTime", submitTime);
        // Depends on CommonApplication's companion instance already existing when an inquiry is
        // reported.
        MobclickAgent.onEvent(CommonApplication.Companion.getInstance(), "inquiry", map);
    }

    public static void reportSearch(String vin, String brandName, String seriesName, String typeName, String supCode,
                                    String keyword, long durationMs, int resultSize, boolean success) {
        Map<String, String> map = new HashMap<>();
        put(map, "vin", vin);
        put(map, "brandName", brandName);
        put(map, "seriesName", seriesName);
        put(map, "typeName", typeName);
        put(map, "supCode", supCode);
        put(map, "keyword", keyword);
        // The duration, result count and success flag are stored as text like the rest, so the
        // event carries them as strings, not numbers.
        put(map, "durationMs", durationMs);
        put(map, "resultSize", resultSize);
        put(map, "success", success);
        MobclickAgent.onEvent(CommonApplication.Companion.getInstance(), "part_search", map);
    }
}
