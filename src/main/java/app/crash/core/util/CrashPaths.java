package app.crash.core.util;

import android.content.Context;

import java.io.File;

/**
 * Where crash reports are kept on the device.
 */
public final class CrashPaths {

    private CrashPaths() {
    }

    /** files/npth/crash, made if missing. */
    public static File getCrashDir(Context context) {
        File dir = new File(new File(context.getFilesDir(), "npth"), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A new file name for a report, unique by time. */
    public static String getReportFileName() {
        return System.currentTimeMillis() + "_" + Long.toHexString(System.nanoTime()) + ".report";
    }
}
