/*
 * Scene under main scene "WebView" with a mutable sub-scene; the shared whiteScreen instance
 * starts with sub-scene "WhiteScreen".
 */
package app.monitor.quality

import app.stat.scene.SceneInfo

class WhiteScreenScene(var subSceneName: String) : SceneInfo {
    override fun getSubScene(): String {
        return subSceneName
    }

    override fun getMainScene(): String {
        return "WebView"
    }

    companion object {
        val whiteScreen: WhiteScreenScene = WhiteScreenScene("WhiteScreen")
    }
}
