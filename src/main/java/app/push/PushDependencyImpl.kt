/*
 * Implements the push SDK's dependency interface. It gives the SDK vendor keys, a lifecycle
 * listener and analytics hooks. It also turns clicks on non-pass-through notifications into
 * deep-link activity starts. One shared instance comes from inst(), and PushInitializer registers
 * it before the SDK is initialised.
 */
package app.push

import android.app.Activity
import android.content.Context
import android.util.Pair
import app.autodispose.AppConstants
import app.log.AppLogger
import app.analytics.AnalyticsTracker
import pushlifecycle.PushLifeCycleListener
import lib.app.base.message.model.PushMessage
import pushsdk.PushDependency
import com.ss.android.common.applog.AppLog
import com.ss.android.ex.push.MessageHandler
import com.ss.android.push.Triple
import org.json.JSONException
import org.json.JSONObject

class PushDependencyImpl : PushDependency {

    companion object {
        @Volatile
        private var sInstance: PushDependencyImpl? = null

        fun inst(): PushDependencyImpl? {
            // Double-checked locking: the @Volatile field makes the written instance visible
            // across threads. The second null check inside the lock stops two racing callers from
            // each creating one.
            if (null == sInstance) {
                synchronized(PushDependencyImpl::class.java) {
                    if (null == sInstance) {
                        sInstance = PushDependencyImpl()
                    }
                }
            }
            return sInstance
        }
    }

    /**
     * The third value of the default key triple is the build channel from AppConstants.
     */
    override fun getDefaultPushKeys(): Triple<String, String, String> {
        return Triple.of("PUSH_APP_KEY_PLACEHOLDER"
                , "PUSH_APP_SECRET_PLACEHOLDER"
                , AppConstants.CHANNEL)
    }

    override fun getOppoPushKeys(): Pair<String, String> {
        return Pair("OPPO_APP_ID_PLACEHOLDER"
                , "OPPO_APP_SECRET_PLACEHOLDER")
    }


    override fun getLifeCycleListener(): PushLifeCycleListener {
        // Returns the shared dispatcher, so every lifecycle callback from the SDK fans out to its
        // listener list.
        return PushLifeCycleDispatcher.INSTANCE
    }

    override fun getXiaomiPushKeys(): Pair<String, String> {
        return Pair("XIAOMI_APP_ID_PLACEHOLDER"
                , "XIAOMI_APP_KEY_PLACEHOLDER")
    }

    override fun tryHookInit(context: Context) {
    }

    override fun shouldHandleActivity(activity: Activity): Boolean {
        return true
    }

    override fun sendMonitor(context: Context, logType: String, json: JSONObject) {
    }

    override fun rewriteUrl(context: Context, url: String): String {
        return url
    }

    /**
     * Each event is logged at debug level, then forwarded unchanged to AnalyticsTracker.
     */
    override fun trackEventV3(eventName: String, jsonObject: JSONObject) {
        AppLogger.debug("MessageDepend","onEventV3() called with: eventName = [$eventName], jsonObject = [$jsonObject]")
        AnalyticsTracker.onEventV3(eventName,jsonObject)
    }

    override fun onEvent(context: Context, category: String, tag: String, label: String, value: Long, extValue: Long, extJson: JSONObject) {
        AppLog.onEvent(context, category, tag, label, value, extValue, extJson)
    }

    override fun getHuaweiPushKeys(): Pair<String, String> {
        return Pair("HUAWEI_APP_ID_PLACEHOLDER"
                , "HUAWEI_APP_SECRET_PLACEHOLDER")
    }

    override fun onClickNotPassThroughNotification(context: Context, type: Int, obj: String, from: Int, extra: String?) {
        AppLogger.debug("MessageDepend","onClickNotPassThroughNotification() called with: context = [$context], type = [$type], obj = [$obj], from = [$from], extra = [$extra]")

        // obj is parsed as JSON into a PushMessage, and MessageHandler builds the deep-link intent
        // that is started from the given context. On a JSONException the stack trace is printed
        // and no activity opens.
        try {
            val msg = PushMessage(JSONObject(obj));
            context.startActivity(MessageHandler.createDeepLinkIntent(context, msg))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
