/*
 * Runs startup work that needs a device id once MonitorInitializer reports one: it registers the
 * crash guard, stores the id, sets up accounts, starts business services, and finally updates push
 * with AppLog data.
 */
package app.startup

import app.account.AccountFacade
import app.account.captcha.SecSdkInitializer
import app.applog.MonitorInitializer
import app.autodispose.ExAppContext
import app.log.AppLogger
import app.monitor.lifecycle.ActivityTracker
import app.push.PushInitializer
import app.ui.update.UpdateChecker
import com.bytedance.platform.godzilla.plugin.StartType
import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.setting.SettingManager
import com.ss.android.ex.singer.ExApplication
import lib.guard.CrashGuard

class AppLogInitCallback(val application: ExApplication) : MonitorInitializer.DeviceIdListener {
    override fun onDeviceIdReady(deviceId: String) {
        AppLogger.d("ExApplication", "AppLogInitListener onInitComplete $deviceId")
        CrashGuard.getInstance().register(StartType.REGISTER_EXCEPTION)
        // The id is stored before account setup and the later steps, so they can read it from
        // ExAppContext.
        ExAppContext.setDeviceId(deviceId)
        AccountFacade.init()
        AccountFacade.setup(application)
        // Business services start only in the main process; other processes skip them.
        if (ExAppUtil.isMainProcess(application)) {
            ServiceInitializer.init(application.applicationContext)
        }
        // On x86 the security SDK, server settings fetch and update check are all skipped.
        if (!ExAppContext.isX86()) {
            SecSdkInitializer.getInstance().initIfNeeded()
            SettingManager.getServerSettings(application)
            UpdateChecker().checkUpdate(ActivityTracker.getTopActivity())
        }
        PushInitializer.updateAppLog()
    }
}
