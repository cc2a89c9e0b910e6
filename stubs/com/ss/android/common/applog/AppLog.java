// Stand-in for the event log SDK's AppLog (com.ss.android.common.applog, not served by any
// registry). Events are written to android.util.Log and appended, one JSON object a line, to
// <files dir>/applog/events.log. There is no registration server: on init the install id is made
// once (random, kept in the SharedPreferences file named by hg, "applog_stats" by default), the
// device id is the one the app's DeviceParamsProvider keeps, or else made and handed to it to keep,
// and the listeners are told the ids are ready. Background sessions: the app's SessionManager is
// told when the app goes to the background and back (AppForegroundNotifier) and when its audio
// player plays or is paused (the background task).
//   Sf: install id; FJ / getServerDeviceId: device id; getInstallId: install id;
//   lE: id of this app session (new each process start); BJ: channel;
//   Cb: context for the install data; Tb: whether crashes are reported; fg / hg / gg: names of the
//   event database, the settings file and the encrypt-count settings file;
//   a(AppInfoProvider): app identity; a(e_2): add a listener; a(Context, boolean, Region): start;
//   Fb: an activity was created (logged as a page event);
//   a(Context, String, JSONObject): a named event with parameters.
package com.ss.android.common.applog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.deviceparams.AppInfoProvider;
import app.deviceparams.DeviceParamsProvider;
import app.deviceparams.common.Region;
import app.monitor.lifecycle.AppForegroundNotifier;
import app.monitor.lifecycle.ForegroundListener;
import app.player.PlayerController;
import app.player.core.MediaPlayer;
import app.player.core.PlayerEventAdapter;
import app.session.lifecycle.SessionManager;

public class AppLog {
    private static final String TAG = "AppLog";
    private static final String KEY_INSTALL_ID = "install_id";

    /** Told when the ids are ready (Rb), when the user became active or not (A), and of server config (u). */
    public interface e_2 {
        void Rb();

        void A(boolean state);

        void u(JSONObject deviceConfig);
    }

    private static final CopyOnWriteArrayList<e_2> sListeners = new CopyOnWriteArrayList<>();
    private static final ExecutorService sWriter = Executors.newSingleThreadExecutor();
    private static final String sSessionId = UUID.randomUUID().toString();

    private static volatile Context sContext;
    private static volatile AppInfoProvider sAppInfo;
    private static volatile String sChannel = "";
    private static volatile String sDbName = "applog_db";
    private static volatile String sSpName = "applog_stats";
    private static volatile String sEncryptCountSpName = "applog_encrypt_count";
    private static volatile boolean sReportCrash;
    private static volatile long sUserId;
    private static volatile String sSessionKey = "";
    private static volatile String sInstallId = "";
    private static volatile String sDeviceId = "";
    private static volatile SessionManager sSessions;

    private static final ForegroundListener FOREGROUND = new ForegroundListener() {
        @Override
        public void onForeground() {
            SessionManager sessions = sSessions;
            if (sessions != null) sessions.onExitBackground("foreground");
        }

        @Override
        public void onBackground() {
            SessionManager sessions = sSessions;
            if (sessions != null) sessions.onEnterBackground("background");
        }
    };

    /** Playing is the background task; a pause ends it (moving on between songs does not). */
    private static final PlayerEventAdapter PLAYBACK = new PlayerEventAdapter() {
        @Override
        public void onPlaybackStateChanged(MediaPlayer mp, int state) {
            SessionManager sessions = sSessions;
            if (sessions == null) return;
            if (state == 1) sessions.onTaskResume();
            else if (state == 2) sessions.onTaskPause();
        }
    };

    public static void Cb(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void Tb(boolean reportCrash) {
        sReportCrash = reportCrash;
    }

    public static void a(AppInfoProvider appInfo) {
        sAppInfo = appInfo;
    }

    public static void setChannel(String channel) {
        sChannel = channel == null ? "" : channel;
    }

    public static void fg(String dbName) {
        sDbName = dbName;
    }

    public static void hg(String spName) {
        sSpName = spName;
    }

    public static void gg(String encryptCountSpName) {
        sEncryptCountSpName = encryptCountSpName;
    }

    public static void a(e_2 listener) {
        if (listener != null) {
            sListeners.addIfAbsent(listener);
        }
    }

    /** Starts the log: makes or loads the ids, then tells the listeners on the main thread. */
    public static void a(Context context, boolean autoActiveUser, Region region) {
        Cb(context);
        Context ctx = sContext;
        if (ctx == null) {
            return;
        }
        SharedPreferences prefs = ctx.getSharedPreferences(sSpName, Context.MODE_PRIVATE);
        String installId = prefs.getString(KEY_INSTALL_ID, "");
        // A start reads the device id from where it is kept, not from an earlier start's memory.
        DeviceParamsProvider.sDeviceId = null;
        DeviceParamsProvider deviceParams = new DeviceParamsProvider(ctx, false);
        String deviceId = deviceParams.getDeviceId();
        SecureRandom random = new SecureRandom();
        if (installId.isEmpty()) {
            installId = newNumericId(random);
            prefs.edit().putString(KEY_INSTALL_ID, installId).apply();
        }
        if (deviceId == null || deviceId.isEmpty()) {
            deviceParams.updateDeviceId(newNumericId(random));
            deviceId = deviceParams.getDeviceId();
        }
        sInstallId = installId;
        sDeviceId = deviceId;
        sSessions = new SessionManager(ctx);
        if (!AppForegroundNotifier.listeners.contains(FOREGROUND)) AppForegroundNotifier.listeners.add(FOREGROUND);
        PlayerController.INSTANCE.getAudioPlayer().addListener(PLAYBACK);
        JSONObject params = new JSONObject();
        try {
            params.put("openudid", deviceParams.getOpenUdid(true));
            params.put("clientudid", deviceParams.getClientUdid());
            params.put("auto_active_user", autoActiveUser);
            params.put("region", String.valueOf(region));
            params.put("report_crash", sReportCrash);
            params.put("db_name", sDbName);
            params.put("encrypt_count_sp", sEncryptCountSpName);
        } catch (JSONException ignored) {
        }
        write("app_launch", params);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (e_2 listener : sListeners) {
                listener.Rb();
                listener.A(autoActiveUser);
            }
        });
    }

    private static String newNumericId(SecureRandom random) {
        long value = 1_000_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 9_000_000_000_000L;
        return Long.toString(value);
    }

    public static String Sf() {
        return sInstallId;
    }

    public static String getInstallId() {
        return sInstallId;
    }

    public static String FJ() {
        return sDeviceId;
    }

    public static String getServerDeviceId() {
        return sDeviceId;
    }

    public static String getAppId() {
        AppInfoProvider info = sAppInfo;
        return info == null ? "" : String.valueOf(info.getAid());
    }

    public static String BJ() {
        return sChannel;
    }

    public static String lE() {
        return sSessionId;
    }

    public static void setUserId(long userId) {
        sUserId = userId;
    }

    public static long getUserId() {
        return sUserId;
    }

    public static void setSessionKey(String sessionKey) {
        sSessionKey = sessionKey == null ? "" : sessionKey;
    }

    public static String getSessionKey() {
        return sSessionKey;
    }

    /** Puts the current ids into the map. */
    public static void getSSIDs(Map<String, String> map) {
        if (map == null) {
            return;
        }
        map.put("install_id", sInstallId);
        map.put("device_id", sDeviceId);
        map.put("user_id", String.valueOf(sUserId));
    }

    public static void Fb(Activity activity) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", activity == null ? null : activity.getClass().getName());
        } catch (JSONException ignored) {
        }
        write("page_create", params);
    }

    public static void onEvent(Context context, String category, String tag, String label, long value,
                               long extValue, JSONObject extJson) {
        Cb(context);
        JSONObject params = new JSONObject();
        try {
            params.put("category", category);
            params.put("tag", tag);
            params.put("label", label);
            params.put("value", value);
            params.put("ext_value", extValue);
            params.put("ext_json", extJson);
        } catch (JSONException ignored) {
        }
        write("event", params);
    }

    public static void a(Context context, String event, JSONObject params) {
        Cb(context);
        write(event, params);
    }

    private static void write(String event, JSONObject params) {
        final JSONObject line = new JSONObject();
        try {
            line.put("event", event);
            line.put("params", params);
            line.put("time", System.currentTimeMillis());
            line.put("session_id", sSessionId);
            line.put("device_id", sDeviceId);
            line.put("install_id", sInstallId);
            line.put("user_id", sUserId);
            line.put("channel", sChannel);
        } catch (JSONException ignored) {
        }
        Log.i(TAG, line.toString());
        final Context ctx = sContext;
        if (ctx == null) {
            return;
        }
        sWriter.execute(() -> {
            File dir = new File(ctx.getFilesDir(), "applog");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "events.log"), true),
                    StandardCharsets.UTF_8)) {
                w.write(line.toString());
                w.write('\n');
            } catch (IOException e) {
                Log.w(TAG, "cannot write event", e);
            }
        });
    }
}
