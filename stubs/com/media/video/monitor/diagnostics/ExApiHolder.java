// Stand-in for the recording engine's monitor event reporter: events go to the Android log.
package com.media.video.monitor.diagnostics;

import android.util.Log;

import org.json.JSONObject;

public class ExApiHolder {
    public static void onEvent(String event, JSONObject params, String type) {
        Log.i("VEMonitor", event + " [" + type + "] " + (params == null ? "" : params.toString()));
    }
}
