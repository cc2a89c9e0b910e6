package tracker.page;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

import app.analytics.AnalyticsTracker;

/**
 * Times how long each activity stays in front: from onResume to onPause, sent as a "stay_page"
 * event with the page (activity class) and duration in ms.
 */
public final class PageTimer {

    private static final Map<Activity, Long> sResumeTimes = new WeakHashMap<>();

    private PageTimer() {
    }

    public static synchronized void onResume(Activity activity) {
        if (activity != null) {
            sResumeTimes.put(activity, System.currentTimeMillis());
        }
    }

    public static synchronized void onPause(Activity activity) {
        Long start = activity != null ? sResumeTimes.remove(activity) : null;
        if (start == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("page", activity.getClass().getName());
            params.put("duration", System.currentTimeMillis() - start);
        } catch (JSONException ignored) {
        }
        AnalyticsTracker.onEventV3("stay_page", params);
    }
}
