/*
 * Static helper that reads one JSON field as text, with an empty-string default.
 */
package demo.sdk;

import org.json.JSONObject;

public class JsonParser {

    // 取字段的字符串值；对象为空或无此字段时返回 ""
    public static String getString(JSONObject json, String key) {
        if (json == null) {
            return "";
        }
        return json.optString(key, "");
    }
}
