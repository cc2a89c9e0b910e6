package app.deviceparams.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's own identifiers. Ids behind the phone-state permission are read only when it
 * has been granted; otherwise they are null.
 */
public final class DeviceInfoReader {

    private DeviceInfoReader() {
    }

    @SuppressLint("HardwareIds")
    public static String readAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean canReadPhoneState(Context context) {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String readSerialNumber(Context context) {
        if (!canReadPhoneState(context)) {
            return null;
        }
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context) {
        if (!canReadPhoneState(context)) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? tm.getDeviceId() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The device ids of every SIM slot. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String[] readDeviceIds(Context context) {
        if (!canReadPhoneState(context)) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                int count = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? tm.getPhoneCount() : 1;
                for (int slot = 0; slot < count; slot++) {
                    String id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? tm.getDeviceId(slot) : tm.getDeviceId();
                    if (id != null && !ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return ids.toArray(new String[0]);
    }

    /** [{"id": ..., "type": ...}] for the device ids and the serial number. */
    public static JSONArray readDeviceInfo(Context context) {
        JSONArray array = new JSONArray();
        try {
            String[] ids = readDeviceIds(context);
            if (ids != null) {
                for (String id : ids) {
                    array.put(new JSONObject().put("id", id).put("type", "imei"));
                }
            }
            String serial = readSerialNumber(context);
            if (serial != null) {
                array.put(new JSONObject().put("id", serial).put("type", "serial"));
            }
        } catch (JSONException ignored) {
        }
        return array;
    }
}
