/*
 * Abstracts the WebView operations the bridge needs: script injection and evaluation, owning
 * Activity, URL reads and loads.
 */
package app.web.client

import android.app.Activity

interface WebViewWrapper {
    fun addJavascriptInterface(obj: Any, interfaceName: String)

    fun evaluateScript(script: String, bridgeSdkJsValue: Any?)


    /**
     * 获取所属 Activity
     */
    fun getActivity(): Activity?
    fun getUrl(): String?
    fun loadUrl(url: String)
}
