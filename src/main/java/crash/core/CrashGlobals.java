/*
 * Process-wide static state for crash handling: application and context, config, parameters,
 * session id, file store and counters. init records the start time, context and application,
 * builds the ParamsManager, and assigns a fresh session id. getChannel, isLocalTestMode and
 * getFileStore read params or the context, so they depend on init having run. The session id and
 * FileStore are created lazily with double-checked locking on volatile fields. makeFileName and
 * getUUID build names from the session id plus random hex.
 */
package crash.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import app.crash.core.runtime.DebugConfig;
import app.crash.core.runtime.FileStore;
import app.crash.core.runtime.ParamsManager;

import com.bytedance.crash.CrashType;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashGlobals {

    public static Application application;
    public static Context sApplicationContext;
    public static String scene = "default";
    public static boolean debugEnabled;

    // 配置参数
    public static DebugConfig config = new DebugConfig();
    // 应用启动时间
    public static long startTime;
    @SuppressLint("StaticFieldLeak")
    public static ParamsManager params;
    public static int counter = 0;
    public static volatile String buildId;
    public static Monitor commonInfo = new Monitor();
    // 文件存储相关
    public static volatile FileStore fileStore = null;
    public static volatile int sdkVersion = 0;
    public static volatile String sessionId = null;
    public static Object sessionLock = new Object();
    public static volatile ConcurrentHashMap<Integer, String> sectionNames;

    public static void init(Application application, Context context, InitConfig appLogParamProvider) {
        CrashGlobals.startTime = System.currentTimeMillis();
        CrashGlobals.sApplicationContext = context;
        CrashGlobals.application = application;
        CrashGlobals.params = new ParamsManager(CrashGlobals.sApplicationContext, appLogParamProvider);
        // This replaces any id that getSessionId created lazily before init; both paths append
        // "U".
        CrashGlobals.sessionId = Long.toHexString(new Random().nextLong()) + "U";
    }

    public static ParamsManager getParams() {
        return params;
    }

    public static DebugConfig getConfig() {
        return config;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static String getChannel() {
        // params stays null until init runs, so calling this earlier fails.
        Object channelObj = CrashGlobals.getParams().getParamsMap().get("channel");
        if (channelObj == null) {
            return "unknown";
        }
        return String.valueOf(channelObj);
    }

    public static String getUUID() {
        // Produces "<sessionId>_<randomHex>", for example "1a2bU_3c4d".
        return getSessionId() + "_" + Long.toHexString(new Random().nextLong());
    }

    public static long getStartTime() {
        return startTime;
    }

    public static String getScene() {
        return scene;
    }

    public static Monitor getCommonInfo() {
        return commonInfo;
    }

    public static int getSdkVersion() {
        return sdkVersion;
    }

    public static String getBuildId() {
        return buildId;
    }

    public static String getSessionId() {
        // The first check runs without the lock. Because sessionId is volatile, a thread that sees
        // it non-null also sees the finished string. The second check stops two racing threads
        // from both assigning an id.
        if (sessionId == null) {
            synchronized (sessionLock) {
                if (sessionId == null) {
                    sessionId = Long.toHexString(new Random().nextLong()) + "U";
                }
            }
        }
        return sessionId;
    }

    public static ConcurrentHashMap<Integer, String> getSectionNames() {
        return sectionNames;
    }

    public static FileStore getFileStore() {
        if (fileStore == null) {
            // 双重检查
            synchronized (CrashGlobals.class) {
                if (fileStore == null) {
                    // This reads sApplicationContext, so a call before init passes a null context
                    // to FileStore.
                    fileStore = new FileStore(sApplicationContext);
                }
            }
        }
        return fileStore;
    }

    public static int getCounter() {
        return counter;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isLocalTestMode() {
        // True only in debug mode on a channel containing "local_test". The config check
        // short-circuits, so getChannel runs only in debug mode.
        return CrashGlobals.getConfig().isDebugMode() && CrashGlobals.getChannel().contains("local_test");
    }

    public static String makeFileName(long timestamp, CrashType crashType) {
        // Builds timestamp_type_session_randomU. For example, time 1700, type name "java" and
        // session "abU" give "1700_java_abU_<hex>U". The result splits into four '_' fields
        // whenever the type name has no '_'.
        return timestamp + "_"
                + crashType.getName()
                + "_" + CrashGlobals.getSessionId() + "_"
                + Long.toHexString(new Random().nextLong()) + "U";
    }

}
