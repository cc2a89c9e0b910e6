/*
 * Push SDK monitor that discards every event it receives.
 */
package app.push

import pushsdk.monitor.MonitorListener
import org.json.JSONObject

object NoopMonitor : MonitorListener {
    override fun monitorEvent(eventName: String?, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {

    }
}
