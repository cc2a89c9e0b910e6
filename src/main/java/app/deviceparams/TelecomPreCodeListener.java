package app.deviceparams;

import android.util.Log;

/**
 * Debug log of the device registration's id handling.
 */
public final class TelecomPreCodeListener {

    public static final String TAG = "DeviceRegister";

    private TelecomPreCodeListener() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable throwable) {
        Log.d(tag, String.valueOf(msg), throwable);
    }
}
