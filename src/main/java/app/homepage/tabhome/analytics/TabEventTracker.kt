/*
 * Reports home tab analytics events through AppLogEventReporter. Each event is sent under a fixed
 * event name, with the method's arguments stored as JSON params.
 */
package app.homepage.tabhome.analytics

import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object TabEventTracker {
    fun reportClickMore(content: String) {
        val params = JSONObject()
            .put("content", content)

        AppLogEventReporter.reportEvent("click_more", params)
    }

    fun reportClickMyPage(name: String) {
        val params = JSONObject()
            .put("name", name)

        AppLogEventReporter.reportEvent("click_my_page", params)
    }

    fun reportEnterTab(name: String) {
        val params = JSONObject()
                .put("name", name)

        AppLogEventReporter.reportEvent("enter_tab", params)
    }

    fun reportPersonalInfoClick(button_name: String) {
        val params = JSONObject().apply {
            put("button_name", button_name)
        }
        AppLogEventReporter.reportEvent("personal_information_click", params)
    }

    fun reportPromotionCardClick(pos: String) {
        val params = JSONObject().apply {
            put("pos", pos)
        }
        AppLogEventReporter.reportEvent("promotion_card_click", params)
    }

    /**
     * This is the only event sent without params; it calls the reporter without a JSON object.
     */
    fun reportPromotionCardShow() =
        AppLogEventReporter.reportEvent("promotion_card_show")

    fun reportSelectSongCartoon(position: String,
                                age: Int,
                                type: Int) {
        val params = JSONObject()
            .apply {
                put("position", position)
                // The age and type values are sent as strings, not as numbers.
                put("age", age.toString())
                put("type", type.toString())
            }

        AppLogEventReporter.reportEvent("select_song_cartoon", params)
    }

    fun reportStayTime(name: String, duration: Long) {
        val params = JSONObject().apply {
            put("name", name)
            // The duration is sent as a float under stay_time, in whatever unit the caller passes.
            put("stay_time", duration.toFloat())
        }
        AppLogEventReporter.reportEvent("stay_tab", params)
    }
}
