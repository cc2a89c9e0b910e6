/*
 * Sets up the JS bridge once per process. It builds the global config with the nativeapp schema,
 * starts the initializer with a logging callback, then registers the two bridge modules.
 */
package app.bridge

import android.os.Build
import android.webkit.WebView
import bridge.core.BridgeConfig
import bridge.core.BridgeConfigManager
import bridge.core.BridgeInitializer

/**
 * 基建JSBridge功能
 */
object BridgeManager {

    private var initialized = false

    /**
     * 初始化 JSBridge，只执行一次
     */
    @JvmStatic
    fun init(debug: Boolean) {
        // Repeat calls return here, so config and modules are set up only once.
        if (initialized) {
            return
        }
        if (debug && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val builder = BridgeConfig.Builder()
        builder.setDebug(debug)
        builder.setSchema("nativeapp")
        builder.setStrictMode(false)
        BridgeConfigManager.config = builder.build()
        BridgeInitializer.init(InitLogListener())
        registerModules()
        // The flag is set only after every step succeeds, so a throw leaves init able to run
        // again.
        initialized = true
    }

    /**
     * 注册 Bridge 模块
     */
    fun registerModules() {
        BridgeConfigManager.registerModule(AppBridgeModule())
        BridgeConfigManager.registerModule(ShareBridgeModule())
    }
}
