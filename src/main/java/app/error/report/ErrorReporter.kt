/*
 * Reports an error at most once per dedup window. It builds a key from the scene, process, error
 * type and JSON text, and drops the report if EventDeduplicator marks it as a repeat within the
 * configured interval. Otherwise it passes the error to an optional interceptor taken from
 * QualityStat's scene map, then to MonitorReporter.
 */
package app.error.report

import app.error.intercept.ErrorInterceptor
import app.stat.config.StatConfigManager
import app.stat.debug.EventDeduplicator
import app.stat.debug.MonitorReporter
import app.stat.debug.StatLogger
import app.stat.scene.SceneInfo
import org.json.JSONException
import org.json.JSONObject
import quality.stat.QualityStat

object ErrorReporter {

    /**
     * 线上日志上报
     * @param scene 页面场景
     * @param process 具体类和方法等
     * @param errorType 错误类型
     * @param json 额外内容
     */
    @Throws(JSONException::class)
    fun report(
        scene: SceneInfo,
        process: String,
        errorType: String,
        json: JSONObject?
    ) {
        run {
            // The JSON's string form is part of the key, so the same error with different extra
            // data is not treated as a duplicate; a null json contributes the text null.
            val logId = "${scene.scene}_${process}_${errorType}_${json}"
            val interval = StatConfigManager.getConfig().duplicateErrorStatInterval
            if (EventDeduplicator.isDuplicateEvent(
                    "error",
                    logId,
                    interval
                )
            ) {
                StatLogger.warn("Error stat interval less than $interval ms ,and it's same as last error: $logId")
                return
            }
            // 先执行自定义拦截
            val interceptor = QualityStat.getSceneMap()["interceptor_error"] as ErrorInterceptor?    // 强转
            interceptor?.let { interceptor1 ->
                interceptor1.onError(scene.mainScene, scene.scene, process, errorType, json)
            }
            // 上报异常
            MonitorReporter.reportError(
                scene.mainScene, scene.scene, process, errorType, json
            )
        }
    }
}
