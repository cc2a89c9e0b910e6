/*
 * Tracks one cartoon video playback at a time, sending a "video_play" event when it starts and a
 * "video_over" event when it ends. reportVideoStart stores the resource id, the event parameters
 * and a start timestamp. reportVideoEnd adds duration and percent to that same parameter object,
 * reports it, and clears all three fields. A start while a playback is open is ignored, and an end
 * with none open does nothing.
 */
package app.analytics

import android.os.SystemClock
import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object CartoonVideoTracker {
    private var mStartTime: Long? = null
    private var currentResourceId: String? = null
    private var playParams: JSONObject? = null

    fun reportVideoStart(resourceId: String, title: String?, source: String) {
        if (currentResourceId == null) {
            currentResourceId = resourceId
            val jsonObject = JSONObject()
                .put("group_id", resourceId)
                .put("group_name", title)
                .put("content", "cartoon")
                .put("type", source)
            playParams = jsonObject
            AppLogEventReporter.reportEvent("video_play", jsonObject)
            mStartTime = SystemClock.elapsedRealtime()
        }
    }

    fun reportVideoEnd(durationMs: Int, percent: Float, fullMs: Int) {
        if (currentResourceId != null) {
            val start = mStartTime ?: SystemClock.elapsedRealtime()
            val end = SystemClock.elapsedRealtime()
            @Suppress("UNUSED_VARIABLE") val duration = end - start
            val params = playParams ?: JSONObject()
            // Above 99 percent counts as finished: for example, percent 99.5 with fullMs 60000
            // reports duration 60000 and percent 100.
            if (percent > 99f) {
                params.put("duration", fullMs)
                params.put("percent", 100)
            } else {
                params.put("duration", durationMs)
                // Android's JSONObject.put rejects NaN with a JSONException, so a NaN percent is
                // left out.
                if (!percent.isNaN()) params.put("percent", percent)
            }
            AppLogEventReporter.reportEvent("video_over", params)
            mStartTime = null
            playParams = null
            currentResourceId = null
        }
    }
}
