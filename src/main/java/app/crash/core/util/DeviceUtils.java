package app.crash.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The device and app facts sent with crash reports.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("os", "Android");
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("os_api", Build.VERSION.SDK_INT);
            info.put("device_model", Build.MODEL);
            info.put("device_brand", Build.BRAND);
            info.put("device_manufacturer", Build.MANUFACTURER);
            info.put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
            info.put("language", Locale.getDefault().getLanguage());
            info.put("region", Locale.getDefault().getCountry());
            if (context != null) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                info.put("density_dpi", dm.densityDpi);
                info.put("resolution", dm.heightPixels + "*" + dm.widthPixels);
                info.put("package", context.getPackageName());
                try {
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    info.put("app_version", pi.versionName);
                    info.put("version_code", pi.versionCode);
                } catch (Exception ignored) {
                }
            }
        } catch (JSONException ignored) {
        }
        return info;
    }
}
