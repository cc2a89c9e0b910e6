package app.crash.core.runtime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the crash code keeps across launches, in the "npth" preferences file.
 */
public class FileStore {

    private static final String PREFS = "npth";
    private static final String KEY_DEVICE_ID = "device_id";

    private final Context mContext;

    public FileStore(Context context) {
        mContext = context;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setDeviceId(String deviceId) {
        if (mContext == null) {
            return;
        }
        prefs().edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public String getDeviceId() {
        if (mContext == null) {
            return null;
        }
        return prefs().getString(KEY_DEVICE_ID, null);
    }
}
