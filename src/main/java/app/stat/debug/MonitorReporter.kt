/*
 * Builds monitoring events for timing, abnormal and error reports, plus a daily switch-state
 * event, and routes them to LegacyMonitor and AnalyticsTracker. Until the flag in
 * StatConfigManager is set, events wait in a bounded in-memory list, and flushCachedEvents replays
 * them after init. Every event passes through doReportByConfig, which checks the switch for its
 * kind and the sub-scene blacklist before sending. Each report method also calls
 * reportSwitchIfNeeded, so while reporting is enabled a switch-state event goes out at most once
 * per calendar day.
 */
package app.stat.debug

import app.analytics.AnalyticsTracker
import app.monitor.legacy.LegacyMonitor
import app.stat.config.StatConfigManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object MonitorReporter {
    /**
     * Holds the service name and the category, metric and extra objects exactly as they will be
     * sent, so a cached event can be replayed later unchanged.
     */
    private data class MonitorEvent(val serviceName: String, val category: JSONObject?, val metric: JSONObject?, val extra: JSONObject?)

    private val cachedEvents: CopyOnWriteArrayList<MonitorEvent> = CopyOnWriteArrayList<MonitorEvent>()
    /**
     * Starts at 0, which formats to a date around 1970, so the first enabled call to
     * reportSwitchIfNeeded reports.
     */
    private var lastReportTime: Long = 0
    /**
     * Used only inside the synchronized reportSwitchIfNeeded, since SimpleDateFormat keeps mutable
     * state.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    fun flushCachedEvents() {
        if (StatConfigManager.flag.get()) {
            StatLogger.info("** flushCachedEvent, cached event size = " + cachedEvents.size)
            for (event in cachedEvents) {
                doReportByConfig(event)
            }
            // Clearing after the replay keeps a later flush from sending the same events twice.
            cachedEvents.clear()
        } else {
            StatLogger.error("** flushCachedEvent fail, SDK has not init ! (Should NEVER reach here!)")
        }
    }

    /**
     * Calling this directly leaves lastReportTime unchanged, so it does not reset the daily check
     * in reportSwitchIfNeeded.
     */
    fun reportMonitorSwitch() {
        val content = JSONObject()
        content.put("user_perceptible_error", StatConfigManager.isErrorSampled())
        content.put("user_perceptible_time", StatConfigManager.isTimingSampled())
        content.put("setting_enable", StatConfigManager.getConfig().enable)
        content.put("setting_errorStatEnable", StatConfigManager.getConfig().errorStatEnable)
        content.put("setting_timingStatEnable", StatConfigManager.getConfig().timingStatEnable)
        content.put("main_errorStatEnable", StatConfigManager.canReportErrorAll())
        content.put("main_timingStatEnable", StatConfigManager.canReportTimingAll())
        StatLogger.infoWithTag("** reportMonitorSwitch", " content = $content")
        reportOrCache(MonitorEvent("user_perceptible_switch", content, null, null))
    }

    @Synchronized
    fun reportSwitchIfNeeded() {
        if (StatConfigManager.getConfig().enable) {
            val now = System.currentTimeMillis()
            val lastDate = dateFormat.format(Date(lastReportTime))
            val nowDate = dateFormat.format(Date(now))
            // Days are compared as formatted strings in the default time zone. A last report late
            // one evening and a call just after midnight give different strings and trigger a new
            // report.
            if (lastDate != nowDate) {
                StatLogger.info("reportMonitorSwitchIfNeed, last=$lastDate, current=$nowDate")
                reportMonitorSwitch()
                lastReportTime = System.currentTimeMillis()
            }
        }
    }

    fun reportTimeCost(mainScene: String, subScene: String, foregroundCost: Int, startEvent: String, endEvent: String, extra: JSONObject?) {
        StatLogger.infoWithTag("** reportTimeCost", "scene=$subScene, foregroundCost=$foregroundCost, startEvent=$startEvent, endEvent=$endEvent,  extra=$extra\n")

        val category = JSONObject()
        category.put("scene", mainScene)
        category.put("sub_scene", subScene)
        category.put("start_type", startEvent)
        category.put("end_type", endEvent)

        val metric = JSONObject()
        metric.put("foreground_cost", foregroundCost)
        metric.put("total_cost", 0)

        reportSwitchIfNeeded()

        reportOrCache(MonitorEvent("user_perceptible_time", category, metric, extra))
    }

    fun reportAbnormalEvent(mainScene: String, subScene: String, eventType: String, eventStatus: String, extra: JSONObject?) {
        StatLogger.infoWithTag("** reportAbnormalEvent", "scene=$subScene, eventType=$eventType, eventStatus=$eventStatus,  extra=$extra")

        val category = JSONObject()
        category.put("scene", mainScene)
        category.put("sub_scene", subScene)
        category.put("event_type", eventType)
        category.put("event_status", eventStatus)

        reportSwitchIfNeeded()

        reportOrCache(MonitorEvent("user_perceptible_abnormal_time_event", category, null, extra))
    }

    fun reportError(mainScene: String, subScene: String, process: String, errorType: String, extra: JSONObject?) {
        StatLogger.infoWithTag("** reportError", "mainScene=$mainScene, subScene=$subScene, process=$process, errorType=$errorType, extra=$extra")

        val category = JSONObject()
        category.put("scene", mainScene)
        category.put("sub_scene", subScene)
        category.put("error_process", process)
        category.put("reason", errorType)

        reportSwitchIfNeeded()

        reportOrCache(MonitorEvent("user_perceptible_error", category, null, extra))
    }

    private fun reportOrCache(event: MonitorEvent) {
        if (StatConfigManager.flag.get()) {
            doReportByConfig(event)
        } else {
            // Caps the pre-init cache at 100 events; any later event is logged and dropped instead
            // of queued.
            if (cachedEvents.size < 100) {
                cachedEvents.add(event)
                StatLogger.info("** reportOrCacheMonitorEvent,add to cache list,  current cache size = " + cachedEvents.size)
            } else {
                StatLogger.error("** reportOrCacheMonitorEvent, cached event size is more than 100 , do not cache!")
            }
        }
    }

    private fun doReportByConfig(event: MonitorEvent) {
        // Timing and abnormal events share the timing switch and errors use the error switch. The
        // switch event follows the global enable flag, and unknown names are dropped.
        val switchOn: Boolean = when (event.serviceName) {
            "user_perceptible_abnormal_time_event" -> StatConfigManager.canReportTimingAll()

            "user_perceptible_time" -> StatConfigManager.canReportTimingAll()

            "user_perceptible_error" -> StatConfigManager.canReportErrorAll()

            "user_perceptible_switch" -> StatConfigManager.getConfig().enable

            else -> {
                StatLogger.error("*** doReportByConfig,UNKNOW switch name: " + event.serviceName)
                false
            }
        }

        val subScene = event.category?.optString("sub_scene")
        // The blacklist applies to every event kind, and a blocked sub-scene is dropped before
        // either destination is tried.
        if (StatConfigManager.getConfig().errorStatBlackList.contains(subScene)) {
            StatLogger.warn("*** doReportByConfig,subScene ($subScene) is in BlackList !  drop this event: $event \n")
            return
        }

        if (switchOn) {
            if (StatConfigManager.getConfig().sendToSlardar) {
                LegacyMonitor.monitorEvent(event.serviceName, event.category, event.metric, event.extra)
            }
            if (StatConfigManager.getConfig().sendToTea) {
                // AnalyticsTracker receives one flat object: the category keys, then the metric
                // keys, which override any of the same name, then the extra object as a JSON
                // string under extra. A null extra becomes the text null. A timing event thus
                // sends scene, sub_scene, start_type, end_type, foreground_cost, total_cost and
                // extra.
                val extra = JSONObject()
                JsonCopier.copyInto(extra, event.category)
                JsonCopier.copyInto(extra, event.metric)
                extra.putOpt("extra", event.extra.toString())
                AnalyticsTracker.onEventV3(event.serviceName, extra)
            }
        } else {
            StatLogger.error("*** doReportByConfig,switch (" + event.serviceName + ") off !  drop this event: " + event + " \n")
        }
    }
}
