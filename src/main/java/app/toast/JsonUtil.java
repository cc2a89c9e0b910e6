package app.toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers that never throw.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** Puts key/value; a null json or key, or a value JSONObject refuses, is skipped. */
    public static void safePut(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
