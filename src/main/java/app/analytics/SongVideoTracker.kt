/*
 * Tracks one song video playback at a time with the same start and end flow as
 * CartoonVideoTracker, but tags the events with content "song". Its state is separate, so a song
 * session and a cartoon session can be open at once. reportVideoEnd must follow reportVideoStart:
 * it reports the stored parameters with duration and percent added, then resets the state so a new
 * start is accepted.
 */
package app.analytics

import android.os.SystemClock
import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object SongVideoTracker {
    private var mStartTime: Long? = null
    private var currentResourceId: String? = null
    private var playParams: JSONObject? = null

    fun reportVideoStart(resourceId: String, title: String?, source: String) {
        if (currentResourceId == null) {
            currentResourceId = resourceId
            val jsonObject = JSONObject()
                .put("group_id", resourceId)
                .put("group_name", title)
                .put("content", "song")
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
            val duration = end - start
            val params = playParams ?: JSONObject()
            // A percent above 99 replaces the reported duration with fullMs and the percent with
            // 100. Otherwise durationMs is sent as given, and percent is sent only if it is not
            // NaN.
            if (percent > 99f) {
                params.put("duration", fullMs)
                params.put("percent", 100)
            } else {
                params.put("duration", durationMs)
                if (!percent.isNaN()) params.put("percent", percent)
            }
            AppLogEventReporter.reportEvent("video_over", params)
            mStartTime = null
            playParams = null
            currentResourceId = null
        }
    }
}
