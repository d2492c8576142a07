/*
 * Reports whether Gson can parse the string; null, empty or blank input is false, as is any parse
 * exception.
 */
package app.utils;

import com.google.gson.JsonParser;

public final class JsonValidator {
    public static boolean isValidJson(String json) {
        if (json == null || json.trim().isEmpty()) return false;
        try {
            JsonParser.parseString(json);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
