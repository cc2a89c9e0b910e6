/*
 * Resolves per-appId settings from a shared map of ConfigSource objects, falling back to DEFAULT
 * when appId is empty or has no entry. Each getter repeats the same lookup and then delegates to
 * the chosen source. getUploadIntervalMillis also converts seconds to milliseconds.
 */
package app.monitor.config;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 配置管理器，按appId注册和查询配置，找不到时使用默认配置
 */
public class ConfigRegistry {

    /**
     * The fallback reads this field, not the map, so register("default", x) replaces the map entry
     * but not the fallback values.
     */
    public static ConfigSource DEFAULT = new DefaultConfig();
    public static ConcurrentHashMap<String, ConfigSource> configs = new ConcurrentHashMap<>();

    static {
        configs.put("default", DEFAULT);
    }

    public static void register(String appId, ConfigSource config) {
        // A null config is ignored and keeps any earlier registration; a null appId makes
        // ConcurrentHashMap.put throw NullPointerException.
        if (config == null) {
            return;
        }
        configs.put(appId, config);
    }

    public static int getUploadIntervalMillis(String appId) {
        // The isEmpty check sends a null appId to DEFAULT before ConcurrentHashMap.get could throw
        // on it; with DEFAULT, 15 seconds becomes 15000 ms.
        int second = !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).getUploadIntervalSec() : DEFAULT.getUploadIntervalSec();
        return second * 1000;
    }

    public static int getMaxBlockCount(String appId) {
        return !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).getMaxBlockCount() : DEFAULT.getMaxBlockCount();
    }


    public static boolean isEnabled(String appId) {
        return !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).isEnabled() :
                DEFAULT.isEnabled();
    }

    public static int getMaxRecords(String appId) {
        return !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).getMaxRecords() : DEFAULT.getMaxRecords();
    }

    /**
     * Returns null when DEFAULT is used.
     */
    public static JSONObject getExtraParams(String appId) {
        return !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).getExtraParams() :
                DEFAULT.getExtraParams();
    }

    public static long getMaxAgeMillis(String appId) {
        return !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).getMaxAgeMillis() :
                DEFAULT.getMaxAgeMillis();
    }

    public static int getRetryCount(String appId) {
        return !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).getRetryCount() :
                DEFAULT.getRetryCount();
    }

    /**
     * The type is passed through unchanged; DEFAULT answers null for every type.
     */
    public static List<String> getChannelsFor(String appId, String type) {
        return !TextUtils.isEmpty(appId) && configs.get(appId) != null ? configs.get(appId).getChannelsFor(type) :
                DEFAULT.getChannelsFor(type);
    }
}
