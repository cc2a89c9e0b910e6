/*
 * Sends analytics events for light-class courses: entering the detail page, the text page and the
 * playback page, and clicking buy. Each method builds a new JSONObject from its arguments and
 * reports it at once, with no state kept between calls. Nullable names and ids are left out of the
 * payload when null, because JSONObject.put with a null value drops the key.
 */
package app.analytics

import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object LightClassEventReporter {
    /**
     * needbuy is sent as the given integer with no conversion. content and enterFrom are always
     * present, while courseName and courseId may be absent.
     */
    fun reportEnterLightClassDetail(content: String, needbuy: Int, courseName: String?, courseId: String?, enterFrom: String) {
        val data = JSONObject()
        data.put("content", content)
        data.put("needbuy", needbuy)
        data.put("course_name", courseName)
        data.put("course_id", courseId)
        data.put("enter_from", enterFrom)
        AppLogEventReporter.reportEvent("enter_light_class_detail", data)
    }

    fun reportEnterLightClassText(resourceName: String?, resourceId: String?, content: String, needbuy: Int, courseName: String?, courseId: String?, enterFrom: String) {
        val data = JSONObject()
        data.put("group_name", resourceName)
        data.put("group_id", resourceId)
        data.put("content", content)
        data.put("needbuy", needbuy)
        data.put("course_name", courseName)
        data.put("course_id", courseId)
        data.put("enter_from", enterFrom)
        AppLogEventReporter.reportEvent("enter_light_class_text", data)
    }

    fun reportLightClassBuyClick(courseName: String?, courseId: String?, content: String, position: String) {
        val data = JSONObject()
        data.put("course_name", courseName)
        data.put("course_id", courseId)
        data.put("content", content)
        data.put("position", position)
        AppLogEventReporter.reportEvent("light_class_buy_click", data)
    }

    /**
     * Builds the same seven fields as reportEnterLightClassText and differs from it only in the
     * event name.
     */
    fun reportEnterLightClassPlay(resourceName: String?, resourceId: String?, content: String, needbuy: Int, courseName: String?, courseId: String?, enterFrom: String) {
        val data = JSONObject()
        data.put("group_name", resourceName)
        data.put("group_id", resourceId)
        data.put("content", content)
        data.put("needbuy", needbuy)
        data.put("course_name", courseName)
        data.put("course_id", courseId)
        data.put("enter_from", enterFrom)
        AppLogEventReporter.reportEvent("enter_light_class_play", data)
    }
}
