package bridge.call

import androidx.lifecycle.Lifecycle
import app.bridge.event.BridgeResultCallback
import app.bridge.event.EventSubscription
import app.web.jsbridge.WebBridgeCallback
import bridge.annotation.SubscriberIndex
import bridge.config.UrlCheckerHolder
import bridge.core.BridgeCall
import bridge.core.BridgeInvoker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Finds the module method a page call names and decides whether the page may call it. Modules
 * registered for a page's lifecycle are searched before the app-wide ones; "public" methods may be
 * called by any page, others only by pages the UrlChecker allows.
 */
object JsPermissionChecker {
    const val TAG = "JsPermissionChecker"

    private val pageModules = CopyOnWriteArrayList<Pair<Any, Lifecycle>>()

    fun registerModule(module: Any, lifecycle: Lifecycle) {
        pageModules.removeAll { it.second.currentState == Lifecycle.State.DESTROYED }
        pageModules.add(module to lifecycle)
    }

    fun findSubscription(methodName: String, webView: Any?, lifecycle: Lifecycle): EventSubscription? {
        pageModules.removeAll { it.second.currentState == Lifecycle.State.DESTROYED }
        for ((module, moduleLifecycle) in pageModules) {
            if (moduleLifecycle == lifecycle) {
                find(module, methodName)?.let { return EventSubscription(module, it, true, moduleLifecycle) }
            }
        }
        for (module in BridgeInvoker.getModules()) {
            find(module, methodName)?.let { return EventSubscription(module, it) }
        }
        return null
    }

    private fun find(module: Any, methodName: String): BridgeCall? =
        SubscriberIndex.getSubscriberInfo(module.javaClass)?.getMethod(methodName)

    fun checkPermission(context: BridgeResultCallback, methodInfo: BridgeCall): Boolean {
        if (methodInfo.privilege == "public") {
            return true
        }
        val url = (context as? WebBridgeCallback)?.getUri() ?: return false
        return UrlCheckerHolder.urlChecker?.isAllowed(url) == true
    }

    /** Whether an event may be sent to the page now showing url: any loaded page may get events. */
    fun isAllowed(url: String?, event: String, webView: Any?): Boolean {
        return !url.isNullOrEmpty() && event.isNotEmpty()
    }
}
