package app.share.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's files directory for shared files: on external storage when asked for and mounted,
 * otherwise in internal storage. The directory is created if missing.
 */
public class StoragePaths {

    public static String getStoragePath(Context context, boolean external) {
        File dir = null;
        if (external && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
