/*
 * Lets activities supply a page name; ActivityTracker calls setPageInfo, which reports a page_view
 * event with the scene and referer.
 */
package app.monitor

import app.applog.config.AppLogEventReporter
import org.json.JSONObject

interface PageAware {
    fun getPageName(): String
    fun setPageInfo(scene: String, referer: String) {
        val arg = JSONObject()
        arg.put("schema", scene)
        arg.put("referer", referer)
        AppLogEventReporter.reportEvent("page_view", arg)
    }

    companion object
}
