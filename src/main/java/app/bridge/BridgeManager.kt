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

    private var initialized2 = false

    /**
     * 初始化 JSBridge，只执行一次
     */
    @JvmStatic
    fun init(debug: Boolean) {
        if (initialized2) {
            return
        }
        if (debug && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val builder = BridgeConfig.Builder()
        builder.setDebug(debug)
        builder.setSchema("nativeapp")
        builder.setStrictMode(false)
        val config = builder.build()
        BridgeConfigManager.config = config;
        BridgeInitializer.init(InitLogListener())
        registerModules()
        initialized2 = true
    }

    /**
     * 注册 Bridge 模块
     */
    fun registerModules() {
        BridgeConfigManager.registerModule(AppBridgeModule())
        BridgeConfigManager.registerModule(ShareBridgeModule())
    }
}
