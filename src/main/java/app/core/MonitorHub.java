package app.core;

import android.util.Log;

import app.report.upload.ReportRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives service monitor events (name with category, metric and extra values), records them
 * in the log as one JSON line each and hands them to the monitor report channel for upload.
 */
public final class MonitorHub {

    private static final String TAG = "MonitorHub";

    private MonitorHub() {
    }

    public static void monitorEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra) {
        JSONObject event = new JSONObject();
        try {
            event.put("service", eventName);
            event.put("category", category);
            event.put("metric", metric);
            event.put("extra", extra);
            event.put("timestamp", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        Log.i(TAG, event.toString());
        ReportRegistry.enqueueMonitor(event.toString());
    }
}
