/*
 * Builds JSON parameters for student-profile, kid-avatar and delete-click events and passes each
 * set to AppLogEventReporter.reportEvent under a fixed event name. reportStudentInfo runs the raw
 * sex and level selections through toSexValue and toLevelValue and leaves out any field whose
 * argument is still the -1 default. No state is kept between calls.
 */
package app.analytics.student

import android.text.TextUtils
import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object StudentInfoReporter {

    // Maps the selected sex to the value sent with the event
    fun toSexValue(sex: Int) = when (sex) {
        // Only 1 maps to 1; every other input, including 0 and -1, maps to 0.
        1 -> 1
        else -> 0
    }

    // Maps the selected level to the value sent with the event
    fun toLevelValue(level: Int) = when (level) {
        // The mapping is not a plain offset: level 1 gives 0 and 3 gives 2, but 2 and any other
        // value give 1.
        1 -> 0
        3 -> 2
        else -> 1
    }

    fun reportStudentInfo(sex: Int = -1, birthDate: String? = null, level: Int = -1, position: String = "personal_center") {
        val param = JSONObject()
        if (sex != -1) {
            // The mapped number is sent as a string, so "1" rather than 1.
            param.put("sex", toSexValue(sex).toString())
        }
        // Always put. org.json's put removes the key when the value is null, so a null birthDate
        // leaves no birth_date field.
        param.put("birth_date", birthDate)
        if (level != -1) {
            param.put("level", toLevelValue(level).toString())
        }
        // An empty position is left out; the "personal_center" default is sent only when the
        // caller passes nothing.
        if (!TextUtils.isEmpty(position)) {
            param.put("position", position)
        }
        AppLogEventReporter.reportEvent("select_student_info", param)
    }

    fun reportSelectKidHead() {
        val param = JSONObject()
        AppLogEventReporter.reportEvent("select_kid_head_info_v1_2_0", param)
    }

    fun reportSelectKidHeadResult(isSuccess: Boolean) {
        val param = JSONObject().also {
            // Unlike the string values above, this is stored as a JSON boolean.
            it.put("isSuccess", isSuccess)
        }
        AppLogEventReporter.reportEvent("select_kid_head_info_result_v1_2_0", param)
    }

    fun reportDeleteClick(groupId: String?, content: String) {
        val param = JSONObject()
                .put("group_id", groupId)
                .put("content", content)
        AppLogEventReporter.reportEvent("click_delete", param)
    }

}
