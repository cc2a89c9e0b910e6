/*
 * Sends course analytics events through AppLogEventReporter, each as a JSON object of parameters,
 * and measures how long a course stays open. recordBeginTime must run before reportStayRecord for
 * the same course id. reportStayRecord reads the stored start time, reports the elapsed
 * milliseconds and then clears the entry.
 */
package app.course.stat

import android.os.SystemClock
import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object CourseStayTracker {
    /**
     * Values are nullable because reportStayRecord sets the entry to null instead of removing it.
     * A null entry and a missing entry both mean no start is pending.
     */
    @JvmField
    var beginTimeMap = HashMap<String, Long?>() //记录课程开始时间，用于计算停留时长

    fun recordBeginTime(courseId: String) {
        beginTimeMap[courseId] = SystemClock.elapsedRealtime()
    }

    fun reportIdentifyPass(courseId: String) {
        val params = JSONObject().put("course_id", courseId)
        AppLogEventReporter.reportEvent("identify_pass", params)
    }

    fun reportClickOriginVideo(groupName: String?, groupId: String?) {
        // org.json drops a key whose put value is null, so a null group name or id is left out of
        // the event.
        val params = JSONObject().put("group_name", groupName).put("group_id", groupId)
        AppLogEventReporter.reportEvent("click_origin_video", params)
    }

    fun reportSelectFilterSticker(
        filterId: String?,
        stickerId: String?,
        groupName: String?,
        groupId: String?
    ) {
        val params = JSONObject()
            .put("filter_id", filterId)
            .put("sticker_id", stickerId)
            .put("group_name", groupName)
            .put("group_id", groupId)
        AppLogEventReporter.reportEvent("select_filter_sticker", params)
    }

    fun reportStayRecord(enterFrom: String, courseId: String, state: String) {
        // With no start recorded, the begin time equals the current clock, so stay_time comes out
        // near 0. For example, a begin of 10000 and an end of 25000 elapsed milliseconds gives
        // stay_time 15000.
        val beginTime = beginTimeMap[courseId] ?: SystemClock.elapsedRealtime()
        val endTime = SystemClock.elapsedRealtime()
        val stayTime = endTime - beginTime
        val params = JSONObject()
            .put("enter_from", enterFrom)
            .put("course_id", courseId)
            .put("state", state)
            .put("stay_time", stayTime)
        AppLogEventReporter.reportEvent("stay_record", params)
        // Clearing the start means a second report without a new recordBeginTime reports about 0,
        // so the same stay is not counted twice.
        beginTimeMap[courseId] = null
    }
}
