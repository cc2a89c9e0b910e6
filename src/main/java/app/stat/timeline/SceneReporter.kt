/*
 * Sends a measured scene duration to one of three outcomes, judged against the current config's
 * minStatDuration and maxStatDuration.
 */
package app.stat.timeline

import app.stat.config.StatConfigManager
import app.stat.debug.JsonCopier
import app.stat.debug.MonitorReporter
import app.stat.debug.StatLogger
import app.stat.scene.SceneInfo
import com.tt.android.qualitystat.duration.TimeAxisManager
import org.json.JSONObject

object SceneReporter {

    fun reportScene(
        scene: SceneInfo,
        duration: Int,
        startEvent: TimeAxisManager.EventType = TimeAxisManager.EventType.START,
        endEvent: TimeAxisManager.EventType = TimeAxisManager.EventType.END,
        extra: JSONObject? = null
    ) {
        // With a minimum of 100 and a maximum of 300000, a duration of 250 is reported as time
        // cost. A duration of exactly 100 is also reported here, because this branch is tested
        // first.
        if (duration >= StatConfigManager.getConfig().minStatDuration && duration <= StatConfigManager.getConfig().maxStatDuration) {
            MonitorReporter.reportTimeCost(
                scene.mainScene,
                scene.scene,
                duration,
                startEvent.name,
                endEvent.name,
                extra
            )
        } else if (duration >= 0 && duration <= StatConfigManager.getConfig().minStatDuration) {
            // Reached for durations from 0 up to but not including the minimum: only a warning is
            // logged and nothing is reported.
            StatLogger.warn("do not report ," + scene.scene + " foregroundCost(" + duration + ") < " + StatConfigManager.getConfig().minStatDuration)
        } else {
            // A negative duration or one above the maximum, such as 400000, becomes an abnormal
            // event. It carries the duration, both event type names and any caller extra merged
            // in.
            val extraInfo = JSONObject()
            extraInfo.putOpt("foreground_cost", duration)
            extraInfo.putOpt("start_type", startEvent.name)
            extraInfo.putOpt("end_type", endEvent.name)
            JsonCopier.copyInto(extraInfo, extra)
            MonitorReporter.reportAbnormalEvent(
                scene.mainScene,
                scene.scene,
                "TimeCost",
                "Used",
                extraInfo
            )
        }
    }
}
