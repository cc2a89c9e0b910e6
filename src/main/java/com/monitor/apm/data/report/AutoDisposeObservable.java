package com.monitor.apm.data.report;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.MonitorHub;

/**
 * Reports page performance durations to the monitor as "page_load" events (page and phase as
 * category, duration in ms as metric).
 */
public final class AutoDisposeObservable {

    private AutoDisposeObservable() {
    }

    public static void reportDuration(String pageName, String phase, long durationMillis) {
        JSONObject category = new JSONObject();
        JSONObject metric = new JSONObject();
        try {
            category.put("page", pageName);
            category.put("phase", phase);
            metric.put("duration", durationMillis);
        } catch (JSONException ignored) {
        }
        MonitorHub.monitorEvent("page_load", category, metric, null);
    }
}
