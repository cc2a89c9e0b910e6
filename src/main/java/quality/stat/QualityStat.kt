/*
 * Public entry point for quality statistics. init stores the config once and releases monitor
 * events cached before it, and the report methods forward scenes, errors and durations to the
 * reporters behind them. Each report method checks its switch in StatConfigManager but lets
 * everything through until init has run. With DEBUG on, each call also logs its caller and a
 * summary of its arguments.
 */
package quality.stat

import app.error.intercept.ErrorInterceptor
import app.error.report.ErrorReporter
import app.stat.config.StatConfig
import app.stat.config.StatConfigManager
import app.stat.debug.UserStatDebugUtil as CallSiteLogger
import app.stat.debug.JsonCopier
import app.stat.debug.MonitorReporter
import app.stat.debug.StatLogger
import app.stat.scene.SceneInfo
import app.stat.timeline.SceneReporter
import com.tt.android.qualitystat.duration.TimeAxisManager
import org.json.JSONObject

object QualityStat {
    @JvmField
    var DEBUG = false
    @JvmField
    public val sceneMap: HashMap<String, ErrorInterceptor> = HashMap()

    @JvmStatic
    fun init(config: StatConfig?) {
        try {
            if (DEBUG) CallSiteLogger.logCaller()

            // A null config is only logged; init still goes on and passes it to setConfig.
            if (config == null) StatLogger.error("StatConfig should not be null!")

            // getAndSet lets only the first call in. The flag stays set even if a later step
            // throws, so a failed init is not retried.
            if (StatConfigManager.flag.getAndSet(true).not()) {
                StatLogger.info("UserStat init by config: $config , DEBUG= $DEBUG")
                StatConfigManager.setConfig(config)

                // This runs after the flag and config are set, so the switch event is sent at
                // once; the cached events are then replayed under the new config.
                MonitorReporter.reportMonitorSwitch()
                MonitorReporter.flushCachedEvents()

                if (StatConfigManager.canReportTimingAll().not()) {
                    StatLogger.info("Report switch off , clear all time event in TimeAxisManager!")
                    TimeAxisManager.clearQueue()
                }
            } else {
                StatLogger.warn("ttquality stat sdk has init already!")
            }
        } catch (t: Exception) {
            StatLogger.error(t.toString())
        }
    }

    @JvmStatic
    fun reportScene(scene: SceneInfo, extra: JSONObject?) {
        if (DEBUG) CallSiteLogger.logCaller(scene.scene + "|" + extra)

        // Before init the flag is false, so the scene start passes whatever the switches say;
        // after init it passes only when timing reports are allowed.
        if (StatConfigManager.canReportTimingAll() || !StatConfigManager.flag.get()) {
            TimeAxisManager.onSceneStart(scene, extra)
        }
    }

    fun isDebug(): Boolean {
        return DEBUG
    }

    fun getSceneMap(): HashMap<String, ErrorInterceptor> {
        return sceneMap
    }

    @JvmStatic
    fun reportEventByFlag(scene: SceneInfo, event: String, isNetwork: Boolean, errorReason: String?, extra: JSONObject?) {
        reportEvent(scene, event, if (isNetwork) "Network" else "Other", errorReason, extra)
    }

    @JvmStatic
    fun reportEvent(scene: SceneInfo, event: String, type: String, errorReason: String?, extra: JSONObject?) {
        if (DEBUG) CallSiteLogger.logCaller(scene.scene + "|" + event + "|" + type + "|" + errorReason + "|" + extra)

        if (StatConfigManager.canReportErrorAll() || !StatConfigManager.flag.get()) {
            // A fresh object leaves the caller's extra unchanged. putOpt skips a null errorReason
            // and otherwise overwrites any error_reason copied from extra.
            val reportJson = JSONObject()

            JsonCopier.copyInto(reportJson, extra)
            reportJson.putOpt("error_reason", errorReason)

            ErrorReporter.report(scene, event, type, reportJson)
        }
    }

    @JvmStatic
    fun reportTimeCost(scene: SceneInfo, costMs: Int, extra: JSONObject?) {
        if (DEBUG) CallSiteLogger.logCaller(scene.scene + "(cost " + costMs + " ms)" + "|" + extra)

        if (StatConfigManager.canReportTimingAll() || !StatConfigManager.flag.get()) {
            SceneReporter.reportScene(scene, costMs, extra = extra)
        }
    }

    @JvmStatic
    fun reportDuration(scene: SceneInfo, extra: JSONObject?) {
        if (DEBUG) CallSiteLogger.logCaller(scene.scene + "|" + extra)

        if (StatConfigManager.canReportTimingAll() || !StatConfigManager.flag.get()) {
            TimeAxisManager.onSceneEnd(scene, extra)
        }
    }
}
