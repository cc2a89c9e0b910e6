package crash.core;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import com.bytedance.crash.upload.CrashUploader;

import app.crash.CrashInitTask;
import app.crash.CrashReporter;
import app.crash.LogQueueManager;
import app.crash.core.runtime.MainHandler;
import app.crash.core.runtime.UnicomNumberListener;
import app.crash.core.util.CrashPaths;
import app.crash.core.util.FileUtils;
import app.crash.core.util.SdkSettings;

/**
 * Entry point of the crash reporter. init sets up the process-wide state, starts the params and
 * log-queue tasks, sends the crash reports an earlier launch saved and, when asked, records Java
 * crashes as report files before handing them on to the previous handler. There is no native or
 * ANR capture in this build; those switches are only kept.
 */
public final class NpthSdk {

    private static volatile boolean sInit;
    private static volatile boolean sJavaCrash;
    private static volatile boolean sNativeCrash;
    private static volatile boolean sAnr;

    private NpthSdk() {
    }

    public static synchronized void init(Context context, InitConfig config, boolean javaCrash,
                                         boolean nativeCrash, boolean anr) {
        if (sInit || context == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Application application = appContext instanceof Application ? (Application) appContext : null;
        CrashGlobals.init(application, appContext, config);
        sJavaCrash = javaCrash;
        sNativeCrash = nativeCrash;
        sAnr = anr;
        sInit = true;
        if (javaCrash) {
            Thread.setDefaultUncaughtExceptionHandler(new JavaCrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
        }
        CrashInitTask.start(appContext);
        LogQueueManager.getInstance().start();
        final Context uploadContext = appContext;
        MainHandler.getDefault().post(new Runnable() {
            @Override
            public void run() {
                uploadSavedCrashes(uploadContext);
            }
        });
    }

    /**
     * Sends the Java crash reports saved in the crash dir by an earlier launch (each a folder
     * "<time>_java_<session>" holding a file of the same name with the url and body saved at the
     * crash). A sent report is deleted; one that fails stays for the next launch. init runs this
     * on the crash thread.
     */
    public static void uploadSavedCrashes(Context context) {
        File[] saved = CrashPaths.getCrashDir(context).listFiles();
        if (saved == null) {
            return;
        }
        for (File dir : saved) {
            File file = new File(dir, dir.getName());
            if (!dir.getName().contains("_java_") || !file.isFile()) {
                continue;
            }
            try {
                byte[] data = new byte[(int) file.length()];
                DataInputStream in = new DataInputStream(new FileInputStream(file));
                try {
                    in.readFully(data);
                } finally {
                    in.close();
                }
                JSONObject report = new JSONObject(new String(data, StandardCharsets.UTF_8));
                String body = report.getJSONObject("body").toString();
                if (CrashUploader.uploadJavaCrash(report.getString("url"), body).isSuccess()) {
                    FileUtils.removeFile(dir);
                }
            } catch (Exception e) {
                SdkSettings.w(e);
            }
        }
    }

    /** True once init has run and reporting is not switched off. */
    public static boolean isEnabled() {
        return sInit && !UnicomNumberListener.getInst().isDisabled();
    }

    static final class JavaCrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler mPrevious;

        JavaCrashHandler(Thread.UncaughtExceptionHandler previous) {
            mPrevious = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            try {
                long now = System.currentTimeMillis();
                JSONObject crash = new JSONObject();
                crash.put("crash_time", now);
                crash.put("thread", thread != null ? thread.getName() : null);
                crash.put("data", Log.getStackTraceString(throwable));
                crash.put("session_id", CrashGlobals.getSessionId());
                File dir = new File(CrashPaths.getCrashDir(CrashGlobals.getApplicationContext()),
                        now + "_java_" + CrashGlobals.getSessionId());
                CrashReporter.getInstance().uploadJsonAndFile(crash, dir);
            } catch (Throwable ignored) {
            } finally {
                if (mPrevious != null) {
                    mPrevious.uncaughtException(thread, throwable);
                }
            }
        }
    }
}
