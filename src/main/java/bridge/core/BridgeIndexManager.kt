package bridge.core

import com.bytedance.sdk.bridge.BridgeIndex_webview

/**
 * The generated bridge indexes of the app's modules.
 */
object BridgeIndexManager {

    /** Fills a map with the module classes and their bridge methods. */
    fun interface BridgeIndex {
        fun getSubscriberInfoMap(map: MutableMap<Class<*>, SubscriberInfo>)
    }

    fun getIBridgeIndices(): List<BridgeIndex?> = listOf(
        BridgeIndex { map -> BridgeIndex_webview.getSubscriberInfoMap(map) }
    )
}
