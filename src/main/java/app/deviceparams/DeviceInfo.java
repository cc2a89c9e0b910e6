package app.deviceparams;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.ss.android.common.applog.AppLog;

import app.autodispose.ExAppContext;

/**
 * The device's ids as the event log registered them, and its open UDID (the Android id).
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getDeviceId() {
        return AppLog.getServerDeviceId();
    }

    public static String getInstallId() {
        return AppLog.getInstallId();
    }

    @SuppressLint("HardwareIds")
    public static String getOpenUdid() {
        if (ExAppContext.getApplication() == null) {
            return "";
        }
        String id = Settings.Secure.getString(ExAppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
