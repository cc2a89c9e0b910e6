// Stand-in for the push SDK's MessageAppManager (com.ss.android.pushmanager, not served by any
// registry). No push server exists in this build: initOnApplication registers the app (its
// config), and a message that arrives (deliverMessage, what the SDK's push channel does) is handed
// to the app's message show service declared in the manifest (a MessageShowHandlerService), as
// the SDK starts it. Each step is written to android.util.Log; push clicks are reported to the
// monitor the app set.
package com.ss.android.pushmanager.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.ss.android.newmedia.message.MessageShowHandlerService;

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
    private Context mContext;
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
        mContext = context == null ? null : context.getApplicationContext();
        Log.i(TAG, "registered app " + (config == null ? null : config.getAppName() + " aid " + config.getAid()
                + " channel " + config.getChannel()));
    }

    /**
     * A push message arrives for the registered app (JSON: id, open_url, title, text): it is
     * handed to the app's message show service. False when no app is registered or the app
     * declares no such service.
     */
    public boolean deliverMessage(String messageJson) {
        Context context = mContext;
        if (mConfig == null || context == null) {
            Log.w(TAG, "message dropped: no app registered");
            return false;
        }
        Class<?> service = findShowService(context);
        if (service == null) {
            Log.w(TAG, "message dropped: the app declares no message show service");
            return false;
        }
        Intent intent = new Intent(context, service);
        intent.putExtra(MessageShowHandlerService.EXTRA_MESSAGE, messageJson);
        context.startService(intent);
        return true;
    }

    private static Class<?> findShowService(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SERVICES);
            if (info.services == null) return null;
            for (ServiceInfo s : info.services) {
                try {
                    Class<?> cls = Class.forName(s.name);
                    if (MessageShowHandlerService.class.isAssignableFrom(cls)) return cls;
                } catch (ClassNotFoundException ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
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
