package app.monitor.util;

import org.json.JSONArray;

/**
 * JSON helpers of the monitor.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
