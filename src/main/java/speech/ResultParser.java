package speech;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the text out of a dictation result (JSON "ws" words, each with candidate words "cw"; the
 * first candidate of every word is taken).
 */
public class ResultParser {

    public static String parse(String json) {
        StringBuilder text = new StringBuilder();
        if (json == null) {
            return "";
        }
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            if (words == null) {
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    public static String parseResult(String json) {
        return parse(json);
    }
}
