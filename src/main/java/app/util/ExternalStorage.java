package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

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

    /**
     * The app's directory of that name on external storage, or in internal storage when external
     * storage is not mounted. The directory is created if missing.
     */
    public static String getSDCardPath(Context context, String dirName) {
        File dir = null;
        if (isExternalStorageMounted()) {
            dir = context.getExternalFilesDir(dirName);
        }
        if (dir == null) {
            dir = new File(context.getFilesDir(), dirName);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The cache directory of that name on external storage, or in the internal cache when external
     * storage is not mounted. The directory is created if missing.
     */
    public static String getSDCardCachePath(Context context, String dirName) {
        File parent = isExternalStorageMounted() ? context.getExternalCacheDir() : null;
        if (parent == null) {
            parent = context.getCacheDir();
        }
        File dir = new File(parent, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
