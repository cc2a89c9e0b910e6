package sdk.applog;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Names of the event log's storage: each process other than the main one gets its own database
 * files, prefixed with its process suffix (e.g. "push_" for ":push").
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static String getDbPrefix(Context context) {
        String process = currentProcessName(context);
        if (process == null || !process.contains(":")) {
            return "";
        }
        return process.substring(process.indexOf(':') + 1).replaceAll("[^A-Za-z0-9_]", "_") + "_";
    }

    private static String currentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
