package bridge.core

/**
 * The bridge methods of one module class, by bridge name.
 */
class SubscriberInfo {
    private val methods = HashMap<String, BridgeCall>()

    fun addMethod(bridgeName: String, call: BridgeCall) {
        methods[bridgeName] = call
    }

    fun getMethod(bridgeName: String): BridgeCall? = methods[bridgeName]
}
