/*
 * Builds analytics events for clicks, recording, sharing and banner viewing, and sends each one
 * through AppLogEventReporter with a fixed event name. Nearly every method is a plain one-shot
 * builder with no shared state. The exception is the banner pair: reportClickBanner stores a click
 * time per resource id, and reportStayBanner later reads that time to compute how long the banner
 * was viewed. getContentName turns an integer type into the content label that reportClickAgain
 * and reportClickContinue send.
 */
package app.analytics

import android.os.SystemClock
import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object ClickEventReporter {
    // 记录banner点击时的startTime
    private val bannerStartTimes: HashMap<String?, Long?> = HashMap()

    fun reportClickPlayMode(position: String, content: String) {
        val data = JSONObject()
        data.put("position", position)
        data.put("content", content)
        AppLogEventReporter.reportEvent("click_play_mode", data)
    }

    fun reportEnterClassPath(type: String, courseId: String) {
        val data = JSONObject()
            .put("type", type)
            .put("course_id", courseId)
        AppLogEventReporter.reportEvent("enter_class_path", data)
    }

    /**
     * With Android's JSONObject, putting a null value removes the key, so a null groupId or
     * groupName is simply left out of the event.
     */
    fun reportLockScreenClick(groupId: String?, groupName: String?) {
        val data = JSONObject()
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        AppLogEventReporter.reportEvent("lock_screen_click", data)
    }

    fun reportUploadVideo(groupId: String?, groupName: String?) {
        val data = JSONObject()
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        AppLogEventReporter.reportEvent("upload_video", data)
    }

    fun reportVolumeButtonClick(groupId: String?, groupName: String?) {
        val data = JSONObject()
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        AppLogEventReporter.reportEvent("volume_button_click", data)
    }

    /**
     * The click time is stored after the event is sent and replaces any earlier time for the same
     * resourceId. reportStayBanner later measures from this time.
     */
    fun reportClickBanner(typeId: Int, posIndex: Int, resourceId: String?) {
        val data = JSONObject()
        data.put("type_id", typeId)
        data.put("pos_index", posIndex)
        data.put("resource_id", resourceId)
        AppLogEventReporter.reportEvent("click_banner", data)
        bannerStartTimes[resourceId] = SystemClock.elapsedRealtime()
    }

    fun reportClickMiniPlayer(position: String, groupId: String?, groupName: String?, buttonName: String) {
        val data = JSONObject()
        data.put("position", position)
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        data.put("button_name", buttonName)
        AppLogEventReporter.reportEvent("click_mini_player", data)
    }

    fun reportEnterRecordPage(content: String, groupId: String?, groupName: String?, enterFrom: String) {
        val data = JSONObject()
        data.put("content", content)
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        data.put("enter_from", enterFrom)
        AppLogEventReporter.reportEvent("enter_record_page", data)
    }

    fun reportFinishLinkStudy(courseId: String, content: String, score: String, coins: String) {
        val data = JSONObject()
            .put("course_id", courseId)
            .put("content", content)
            .put("score", score)
            .put("coins", coins)
        AppLogEventReporter.reportEvent("finish_link_study", data)
    }

    fun reportShareResult(position: String?, sharePlatform: String?, content: String?, groupId: String?) {
        val data = JSONObject()
        data.put("position", position)
        data.put("share_platform", sharePlatform)
        data.put("content", content)
        data.put("group_id", groupId)
        AppLogEventReporter.reportEvent("share_result", data)
    }

    fun reportFinishRecord(content: String, groupId: String?, groupName: String?) {
        val data = JSONObject()
        data.put("content", content)
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        AppLogEventReporter.reportEvent("finish_record", data)
    }

    fun reportClickCartoonIntroduction() {
        AppLogEventReporter.reportEvent("click_cartoon_introduction")
    }

    /**
     * The content label comes from getContentName, so a type other than 1, 2 or 3 sends an empty
     * content string.
     */
    fun reportClickAgain(type: Int, courseId: String) {
        val data = JSONObject()
            .put("content", getContentName(type))
            .put("course_id", courseId)
        AppLogEventReporter.reportEvent("click_again", data)
    }

    fun reportClickContinue(type: Int, courseId: String) {
        val data = JSONObject()
            .put("content", getContentName(type))
            .put("course_id", courseId)
        AppLogEventReporter.reportEvent("click_contiue", data)
    }

    /**
     * The stay time is the difference between two elapsedRealtime readings, so it is in
     * milliseconds. For example, a click at 10000 and this call at 13500 report 3500. With no
     * recorded click, the start falls back to the current time and the result is 0.
     */
    fun reportStayBanner(typeId: Int, resourceId: String?) {
        val startTime = bannerStartTimes[resourceId] ?: SystemClock.elapsedRealtime()
        val staySec = (SystemClock.elapsedRealtime() - startTime)
        val data = JSONObject()
        data.put("type_id", typeId)
        data.put("resource_id", resourceId)
        data.put("stay_time", staySec)
        AppLogEventReporter.reportEvent("stay_banner", data)
        // Clearing the entry makes a second stay report for the same id, with no new click in
        // between, fall back to a stay time of 0.
        bannerStartTimes[resourceId] = null
    }

    fun reportUnlockScreenClick(isSuccess: String, groupId: String?, groupName: String?) {
        val data = JSONObject()
        data.put("is_success", isSuccess)
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        AppLogEventReporter.reportEvent("unlock_screen_click", data)
    }

    fun reportRecordAgain(content: String, groupId: String?, groupName: String?) {
        val data = JSONObject()
        data.put("content", content)
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        AppLogEventReporter.reportEvent("record_again", data)
    }

    fun reportRecordScore(score: String, groupId: String?, groupName: String?) {
        val data = JSONObject()
        data.put("score", score)
        data.put("group_id", groupId)
        data.put("group_name", groupName)
        AppLogEventReporter.reportEvent("record_score", data)
    }

    fun reportClickCollect(position: String, content: String, result: String, groupId: String) {
        val data = JSONObject()
        data.put("position", position)
        data.put("content", content)
        data.put("result", result)
        data.put("group_id", groupId)
        AppLogEventReporter.reportEvent("click_collect", data)
    }

    fun reportStartRecord(groupName: String?, groupId: String?, content: String) {
        val data = JSONObject()
            .put("group_name", groupName)
            .put("group_id", groupId)
            .put("content", content)
        AppLogEventReporter.reportEvent("start_record", data)
    }

    /**
     * Maps 1, 2 and 3 to fixed content labels. Any other value, including 0 or a negative value,
     * returns an empty string.
     */
    fun getContentName(type: Int): String {
        return when (type) {
            1 -> "song_cartoon"
            2 -> "interesting_knowledge"
            3 -> "sing_jump_record"
            else -> ""
        }
    }
}
