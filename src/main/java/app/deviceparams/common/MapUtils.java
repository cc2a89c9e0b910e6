package app.deviceparams.common;

import android.os.Build;
import android.text.TextUtils;

import com.ss.android.common.applog.AppLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.autodispose.AppConstants;

/**
 * The common params sent with every request: app and device identity, plus the extra params set
 * with put().
 */
public final class MapUtils {

    private static final Map<String, String> sExtraParams = new ConcurrentHashMap<>();

    private MapUtils() {
    }

    /** Sets an extra common param; a null value removes it. */
    public static void put(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            sExtraParams.remove(key);
        } else {
            sExtraParams.put(key, value);
        }
    }

    /**
     * Adds the common params to map. withIds also adds the install and device ids once known.
     */
    public static void appendCommonParams(Map<String, String> map, boolean withIds) {
        if (map == null) {
            return;
        }
        putIfAbsent(map, "aid", AppLog.getAppId());
        putIfAbsent(map, "app_name", AppConstants.APP_NAME);
        putIfAbsent(map, "version_code", String.valueOf(AppConstants.VERSION_CODE));
        putIfAbsent(map, "version_name", AppConstants.VERSION_NAME);
        putIfAbsent(map, "channel", AppConstants.CHANNEL);
        putIfAbsent(map, "device_platform", "android");
        putIfAbsent(map, "os_api", String.valueOf(Build.VERSION.SDK_INT));
        putIfAbsent(map, "os_version", Build.VERSION.RELEASE);
        putIfAbsent(map, "device_type", Build.MODEL);
        putIfAbsent(map, "device_brand", Build.BRAND);
        if (withIds) {
            putIfAbsent(map, "iid", AppLog.getInstallId());
            putIfAbsent(map, "device_id", AppLog.getServerDeviceId());
        }
        for (Map.Entry<String, String> entry : sExtraParams.entrySet()) {
            putIfAbsent(map, entry.getKey(), entry.getValue());
        }
    }

    private static void putIfAbsent(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value) && !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
