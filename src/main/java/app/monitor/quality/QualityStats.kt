/*
 * Wraps QualityStat with setup and reporting helpers. reportQualityConfig initializes it from a
 * supplied config object or from fixed defaults. markLaunchStart and reportColdStart together time
 * a cold start. The report methods forward scenes and payloads, with reportSafe and reportLog
 * catching any throwable and logging its message.
 */
package app.monitor.quality

import app.log.AppLogger
import com.google.gson.JsonObject
import com.tt.android.qualitystat.constants.UserScene
import org.json.JSONObject
import quality.stat.QualityStat
import app.stat.config.StatConfig
import app.stat.scene.SceneInfo

object QualityStats {
    /**
     * Zero means no launch is being timed; reportColdStart resets it, so a second call reports
     * nothing.
     */
    var launchStartTime = 0L

    @JvmStatic
    fun reportQualityConfig(jsonObject: JsonObject?) {
        // A null or empty object takes the default branch below.
        if (jsonObject != null && !jsonObject.entrySet().isEmpty()) {
            // Entries are copied one by one from the Gson object into an org.json object, which
            // the builder then reads with fromJson.
            val json = JSONObject()
            for (jsonEntry in jsonObject.entrySet()) {
                json.put(jsonEntry.key, jsonEntry.value)
            }
            val configBuilder = StatConfig.StatConfigBuilder()
            configBuilder.fromJson(json)
            configBuilder.setSendToSlardar(true)
            QualityStat.init(configBuilder.build())
        } else {
            val configBuilder = StatConfig.StatConfigBuilder()
            configBuilder.setEnable(true)
            configBuilder.setErrorStatEnable(true)
            configBuilder.setTimingStatEnable(true)
            configBuilder.setSendToSlardar(true)
            configBuilder.setSendToTea(true)
            configBuilder.setFlushDuration(600000)
            QualityStat.init(configBuilder.build())
        }
    }

    @JvmStatic
    fun markLaunchStart() {
        launchStartTime = System.currentTimeMillis()
    }

    @JvmStatic
    fun reportColdStart(login: Boolean = true) {
        // Example: marked at 10000 ms and reported at 12500 ms gives 2500, with the Long
        // difference narrowed to Int.
        if (launchStartTime > 0) {
            val startTime = System.currentTimeMillis()
            reportDuration(UserScene.Boot.Coldstart, (startTime - launchStartTime).toInt(), JSONObject().apply {
                put("login", login)
            })
        }
        launchStartTime = 0L
    }

    @JvmStatic
    fun reportSafe(scene: SceneInfo, payload: JSONObject? = null) {
        try {
            QualityStat.reportScene(scene, payload)
        } catch (e: Throwable) {
            val message = e.message
            // A throwable with a null message is dropped without logging.
            if (message != null) {
                AppLogger.e("ExQuality", message)
            }
        }
    }

    /**
     * Unlike reportSafe and reportLog, exceptions from QualityStat reach the caller here and in
     * reportDuration.
     */
    @JvmStatic
    fun reportEvent(scene: SceneInfo, event: String, success: Boolean, msg: String? = null, payload: JSONObject? = null) {
        QualityStat.reportEventByFlag(scene, event, success, msg, payload)
    }

    @JvmStatic
    fun reportDuration(scene: SceneInfo, duration: Int, payload: JSONObject?) {
        QualityStat.reportTimeCost(scene, duration, payload)
    }

    @JvmStatic
    fun reportLog(scene: SceneInfo, payload: JSONObject? = null) {
        try {
            QualityStat.reportDuration(scene, payload)
        } catch (e: Throwable) {
            val message = e.message
            if (message != null) {
                AppLogger.e("ExQuality", message)
            }
        }
    }
}
