/*
 * Holds the bridge configuration and passes modules to BridgeInvoker for registration.
 */
package bridge.core

object BridgeConfigManager {
    val debug:Boolean = false
    var schema:String = "nativeapp"
    var enableCache: Boolean = true
    /**
     * The apply block runs once, when the object is initialized, so later changes to schema or
     * enableCache do not rebuild config.
     */
    var config: BridgeConfig = BridgeConfig.Builder().apply{
        debug(debug)
        setSchema(schema)
        enableCache(enableCache)
    }.build()

    fun registerModule(bridgeModule: Any) {
        BridgeInvoker.register(bridgeModule)
    }
}
