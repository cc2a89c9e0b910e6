/*
 * Sets up the push SDK at app start and forwards later app-log id updates and push click tracking
 * to MessageAppManager.
 */
package app.push

import android.content.Context
import app.autodispose.ExAppContext
import pushsdk.PushDependencyRegistry
import com.ss.android.common.applog.AppLog
import com.ss.android.pushmanager.client.MessageAppManager

object PushInitializer {

    fun init(context: Context) {
        MessageAppManager.inst().setDebuggable(false)
        MessageAppManager.inst().setMonitorImpl(NoopMonitor)
        // The dependency is registered before initOnApplication runs. Any exception from either
        // call is printed and swallowed, so app start continues.
        try {
            PushDependencyRegistry.register(PushDependencyImpl.inst())
            MessageAppManager.inst().initOnApplication(context, AppInfoProviderImpl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAppLog() {
        // AppLog fills the map with its current ids, and the map is then passed to the push
        // manager.
        val tags = HashMap<String, String>().apply {
            AppLog.getSSIDs(this)
        }
        MessageAppManager.inst().handleAppLogUpdate(ExAppContext.getContext(), tags);
    }

    fun trackClickPush(applicationContext: Context, pushId: Long) {
        MessageAppManager.inst().trackClickPush(applicationContext, pushId, true, "", null)
    }
}
