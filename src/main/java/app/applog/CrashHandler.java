/*
 * Captures uncaught exceptions and writes a text crash report to disk before passing the crash on.
 * init() saves the previous default handler and installs UncaughtHandler. That handler logs the
 * error, posts a CrashInfo event on the default EventBus, then calls reportCrash. saveCrashLog
 * collects app version and device fields plus the stack traces into one file under AppPaths.CRASH,
 * then calls trimOldLogs so the directory keeps at most four files. The saved previous handler is
 * invoked last whenever one existed.
 */
package app.applog;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.autodispose.AppConstants;
import app.autodispose.ExAppContext;
import app.log.AppLogger;
import app.monitor.CrashInfo;
import app.prefs.AppPaths;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler {

    /**
     * Handler that was installed before init() ran; null until init() runs, or if no handler
     * existed.
     */
    public static Thread.UncaughtExceptionHandler defaultExceptionHandler;
    /**
     * Orders files oldest first by last-modified time; trimOldLogs sorts with it.
     */
    public static final Comparator<File> fileTimeComparator = new FileTimeComparator();

    public static void reportCrash(Throwable throwable) {
        saveCrashLog(throwable);
    }

    public static void saveCrashLog(Throwable throwable) {
        HashMap<String, String> crashInfo = new HashMap<>();
        String versionName = null, versionCode = null;
        // If the package lookup throws NameNotFoundException, the version keys are left out of the
        // report.
        try {
            final String packageName = ExAppContext.getContext().getPackageName();
            PackageInfo packageInfo = ExAppContext.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                // A missing versionName is written as the literal text null, so the map still gets
                // a value.
                versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                versionCode = packageInfo.versionCode + "";
                crashInfo.put("VersionName", versionName);
                crashInfo.put("VersionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException ignore) {}
        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        // The clock is read twice: the formatted second-level stamp and the epoch milliseconds
        // both go into the file name, such as crash-yyyy-MM-dd-HH-mm-ss-<millis>.log. Two crashes
        // in the same second therefore still get different names.
        final long logTime = System.currentTimeMillis();
        final String nowDate = sdf.format(new Date());
        crashInfo.put("Time", nowDate);
        crashInfo.put("BuildNumber", Build.ID);
        crashInfo.put("BuildDate", AppConstants.BUILD_TIME);
        crashInfo.put("Model", Build.MODEL);
        crashInfo.put("SoftwareVersion", Build.VERSION.RELEASE);
        StringBuilder report = new StringBuilder();
        // HashMap iteration order is unspecified, so the key=value lines may appear in any order.
        for (Map.Entry<String, String> entry : crashInfo.entrySet()) {
            report.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // printStackTrace already lists the causes, so the cause's trace appears a second time
        // after the outer one.
        Throwable cause = throwable.getCause();
        if (cause != null) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        report.append(stringWriter.toString());
        String dirPath = AppPaths.CRASH;
        try {
            final String fileName = "crash-" + nowDate + "-" + logTime + ".log";
            File dir = new File(dirPath);
            File file = new File(dir, fileName);
            AppLogger.debugFormatted("ExCrash", "save crash log to %s", file.getAbsoluteFile());
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // getBytes() encodes with the platform default charset.
                fos.write(report.toString().getBytes());
            } finally {
                fos.close();
            }
            // Trimming runs only after a successful write. Any exception in this block, including
            // a failed write, is swallowed and skips the trim.
            trimOldLogs(dirPath);
        } catch (Exception ignore) {}
    }

    // Keeps only the four most recently modified files in the directory.
    public static void trimOldLogs(String dirPath) {
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            int cnt = files.length;

            if (cnt > 4) {
                Arrays.sort(files, fileTimeComparator);
                // After the ascending sort, the oldest cnt - 4 files come first. With 6 files,
                // indices 0 and 1 are deleted and the four newest remain. The result of delete()
                // is not checked.
                for (int i = 0; i < cnt - 4; i++) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Should run once. A second call would record this class's own handler as the previous one.
     */
    public static void init() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler());
    }

    private static class UncaughtHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            AppLogger.errorWithMessage("ExCrash", e, "occur ex crash in thread[" + t.getName() + "]");
            try {
                EventBus.getDefault().post(new CrashInfo(t, e));
                CrashHandler.reportCrash(e);
            } finally {
                // Runs in the finally block, so the previous handler still gets the crash if
                // posting the event or saving the report throws.
                if (defaultExceptionHandler != null) {
                    defaultExceptionHandler.uncaughtException(t, e);
                }
            }
        }
    }
}
