package app.lesson.tracking

import android.os.SystemClock
import app.applog.config.AppLogEventReporter
import org.json.JSONObject

/**
 * Events of the lesson map and the lesson video screen. content names the module
 * ("song_cartoon", "interesting_knowledge", "sing_jump_record") and courseId the lesson.
 */
object LessonTracker {
    // Start of the module being studied, set by recordBegin
    private var beginTime: Long? = null

    fun trackIntroClick(position: String, courseId: String) {
        val data = JSONObject()
            .put("position", position)
            .put("course_id", courseId)
        AppLogEventReporter.reportEvent("click_introduction", data)
    }

    fun trackStudyClick(content: String, courseId: String, lockState: String) {
        val data = JSONObject()
            .put("content", content)
            .put("course_id", courseId)
            .put("lock_state", lockState)
        AppLogEventReporter.reportEvent("click_study", data)
    }

    fun trackWorksClick(position: String, courseId: String) {
        val data = JSONObject()
            .put("position", position)
            .put("course_id", courseId)
        AppLogEventReporter.reportEvent("click_my_works", data)
    }

    /**
     * Sends the start of a module's study and keeps its time for trackStayStudy.
     */
    fun recordBegin(content: String, courseId: String) {
        beginTime = SystemClock.elapsedRealtime()
        val data = JSONObject()
            .put("content", content)
            .put("course_id", courseId)
        AppLogEventReporter.reportEvent("begin_study", data)
    }

    /**
     * Sends how long the module was studied since recordBegin (0 without one), whether it was
     * finished and the percent played.
     */
    fun trackStayStudy(enterFrom: String, content: String, courseId: String, finishState: String, percent: Float) {
        val start = beginTime
        val stayTime = if (start == null) 0L else SystemClock.elapsedRealtime() - start
        beginTime = null
        val data = JSONObject()
            .put("enter_from", enterFrom)
            .put("content", content)
            .put("course_id", courseId)
            .put("is_finish", finishState)
            .put("stay_time", stayTime)
        // NaN is left out, as JSONObject refuses it.
        if (!percent.isNaN()) data.put("percent", percent)
        AppLogEventReporter.reportEvent("stay_study", data)
    }
}
