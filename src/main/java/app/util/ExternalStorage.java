package app.util;

import android.os.Environment;
import android.text.TextUtils;

/**
 * Helpers for checking external storage state.
 */
public class ExternalStorage {

    /**
     * Cache of the last state read. lastStateTime is -1 until the first read.
     */
    public static volatile String cachedState;
    public static volatile long lastStateTime = -1;

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(getExternalStorageState());
    }
    /**
     * Returns the current state of the primary "external" storage device,
     * reusing the cached value for up to 5 seconds.
     */
    public static String getExternalStorageState() {
        // An empty cache always forces a read. For example, a read at t=1000 ms is reused through
        // t=5999 and refreshed from t=6000.
        if (!TextUtils.isEmpty(cachedState) && System.currentTimeMillis() - lastStateTime < 5 * 1000) {
            return cachedState;
        }
        String extState;
        try {
            // The timestamp is set before the read. If the read throws, "" is returned, but an
            // earlier non-empty cachedState stays valid for another 5 seconds.
            lastStateTime = System.currentTimeMillis();
            cachedState = Environment.getExternalStorageState();
            extState = cachedState;
        } catch (Throwable e) {
            extState = "";
        }
        return extState;
    }
}
