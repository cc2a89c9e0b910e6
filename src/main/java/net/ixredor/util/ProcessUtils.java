package net.ixredor.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Tells whether this process is the app's main process (named like the package).
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) return false;
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return true;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
