package rpc.client.util;

import java.util.Map;

/**
 * Puts name/value pairs into header, query or field maps, leaving out null names and values.
 */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    public static void put(Map<String, String> target, String key, String value) {
        if (target != null && key != null && value != null) {
            target.put(key, value);
        }
    }

    public static void putAll(Map<String, String> target, Map<String, String> source) {
        if (target == null || source == null) return;
        for (Map.Entry<String, String> e : source.entrySet()) {
            put(target, e.getKey(), e.getValue());
        }
    }
}
