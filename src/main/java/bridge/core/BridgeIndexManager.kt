package bridge.core

import app.bridge.event.BridgeResultCallback
import bridge.annotation.BridgeMethod
import bridge.config.ConfigTask
import com.bytedance.sdk.bridge.BridgeIndex_webview
import org.json.JSONObject

/**
 * The generated bridge indexes of the app's modules, and the bridge's own ConfigTask (a page's
 * privilege config: "config" and "app.config").
 */
object BridgeIndexManager {

    /** Fills a map with the module classes and their bridge methods. */
    fun interface BridgeIndex {
        fun getSubscriberInfoMap(map: MutableMap<Class<*>, SubscriberInfo>)
    }

    fun getIBridgeIndices(): List<BridgeIndex?> = listOf(
        BridgeIndex { map -> BridgeIndex_webview.getSubscriberInfoMap(map) },
        BridgeIndex { map -> map[ConfigTask::class.java] = configTaskInfo() }
    )

    private fun configTaskInfo(): SubscriberInfo {
        val info = SubscriberInfo()
        for (name in listOf("config", "appConfig")) {
            val method = ConfigTask::class.java.getDeclaredMethod(name, BridgeResultCallback::class.java, JSONObject::class.java)
            val bridgeName = method.getAnnotation(BridgeMethod::class.java).value
            info.addMethod(bridgeName, BridgeCall(method, bridgeName, "public", "ASYNC", arrayOf(
                ParamInfo(ParamInfo.TYPE_CONTEXT),
                ParamInfo(ParamInfo.TYPE_PARAM, JSONObject::class.java, ParamInfo.ALL_PARAMS, null, false))))
        }
        return info
    }
}
