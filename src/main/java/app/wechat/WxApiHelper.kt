/*
 * Answers whether WeChat is installed and sets up the shared IWXAPI client lazily on the first
 * call. That first call creates the client with the application context, registers the app, and
 * subscribes a receiver that registers the app again whenever the refresh broadcast arrives. Later
 * calls reuse the same client and receiver.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiHelper {
    private lateinit var wxApi: IWXAPI
    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    private const val REGISTER_BROADCAST = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"

    fun isWeChatInstalled(context: Context): Boolean {
        if (!this::wxApi.isInitialized) {
            wxApi = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID)
            wxApi.registerApp(APP_ID)
            context.applicationContext.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    wxApi.registerApp(APP_ID)
                }
            }, IntentFilter(REGISTER_BROADCAST))
        }
        return wxApi.isWXAppInstalled
    }
}
