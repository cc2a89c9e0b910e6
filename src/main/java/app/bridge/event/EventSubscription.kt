/*
 * Holds one subscriber with its bridge call, an active flag and an optional lifecycle.
 */
package app.bridge.event

import androidx.lifecycle.Lifecycle
import bridge.core.BridgeCall

class EventSubscription(
    val subscriber: Any,
    val methodInfo: BridgeCall,
    var isActive: Boolean = true,
    val lifecycle: Lifecycle? = null
)
