// Stand-in for the push SDK's MessageAppManager (com.ss.android.pushmanager, not served by any
// registry). No push channel exists in this build: the manager keeps what the app gives it and
// writes each step to android.util.Log; push clicks are reported to the monitor the app set.
package com.ss.android.pushmanager.client;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import pushsdk.AppConfigProvider;
import pushsdk.monitor.MonitorListener;

public class MessageAppManager {
    private static final String TAG = "MessageAppManager";
    private static final MessageAppManager INSTANCE = new MessageAppManager();

    private boolean mDebuggable;
    private MonitorListener mMonitor;
    private AppConfigProvider mConfig;
    private final Map<String, String> mAppLogIds = new HashMap<>();

    public static MessageAppManager inst() {
        return INSTANCE;
    }

    public void setDebuggable(boolean debuggable) {
        mDebuggable = debuggable;
    }

    public void setMonitorImpl(MonitorListener monitor) {
        mMonitor = monitor;
    }

    public void initOnApplication(Context context, AppConfigProvider config) {
        mConfig = config;
        Log.i(TAG, "push is not available in this build; app " + (config == null ? null : config.getAppName()));
    }

    public synchronized void handleAppLogUpdate(Context context, Map<String, String> ids) {
        if (ids != null) {
            mAppLogIds.putAll(ids);
        }
        if (mDebuggable) {
            Log.d(TAG, "applog ids: " + mAppLogIds);
        }
    }

    public void trackClickPush(Context context, long pushId, boolean fromNotification, String extra, JSONObject extJson) {
        JSONObject category = new JSONObject();
        try {
            category.put("push_id", pushId);
            category.put("from_notification", fromNotification);
            category.put("extra", extra);
        } catch (JSONException ignored) {
        }
        Log.i(TAG, "push click " + category);
        if (mMonitor != null) {
            mMonitor.monitorEvent("push_click", category, null, extJson);
        }
    }
}
