/*
 * Starts an update check. It builds a parameter map from install, device, channel, version and OS
 * values, then configures AppUpdater with this module's callback, parser, filter and dialog, plus
 * download and install helpers. The configured updater is built and update() is called.
 * finishOnBack is passed to both UpdateCallback and UpdateJsonParser. A null context returns
 * without doing anything.
 */
package app.ui.update

import android.content.Context
import app.applog.MonitorInitializer
import app.autodispose.AppConstants as ExApkConfig
import app.updater.AppUpdater
import app.updater.core.ApkInstaller
import app.updater.core.DownloadListener
import app.updater.core.DownloadService
import app.updater.core.NotificationCreator
import app.updater.core.UpdateTask
import app.updater.info.AppInfo

class UpdateChecker {

    fun checkUpdate(context: Context?, finishOnBack: Boolean = false) {
        context ?: return
        val extraMap: HashMap<String, String> = HashMap()
        extraMap["iid"] = MonitorInitializer.installId
        extraMap["device_id"] = MonitorInitializer.deviceId
        extraMap["channel"] = ExApkConfig.CHANNEL
        extraMap["aid"] = 2280.toString()
        extraMap["app_name"] = "gogosinger"
        extraMap["version_code"] = ExApkConfig.VERSION_CODE.toString()
        extraMap["version_name"] = ExApkConfig.VERSION_NAME
        extraMap["device_platform"] = "android"
        extraMap["os_api"] = ExApkConfig.SDK_INT.toString()
        extraMap["os_version"] = ExApkConfig.OS_VERSION
        // The same 10700 is the threshold UpdateCondition compares tip_version_code against. Both
        // values must be changed together.
        extraMap["update_version_code"] = 10700.toString()
        extraMap["package_name"] = context.packageName
        val builder = AppUpdater.Builder(context)
        val appInfo = AppInfo()
        appInfo.url = "https://updates.example/check_version/v6/"
        appInfo.params = extraMap
        builder.setAppInfo(appInfo)
        builder.setUpdateTaskClass(UpdateTask::class.java)
        builder.setListener(UpdateCallback(context, finishOnBack))
        builder.setParser(UpdateJsonParser(finishOnBack))
        builder.setFilter(UpdateCondition())
        builder.setDialog(UpdateDialogBuilder())
        // The downloaded package is written to update.apk in the app's private files directory.
        builder.setUrl(context.filesDir.absolutePath + "/update.apk")
        builder.setApkInstaller(ApkInstaller())
        builder.setDownloadClass(DownloadService::class.java)
        builder.setDownloadListener(DownloadListener(context))
        builder.setNotificationCreator(NotificationCreator())
        // All setters must come before build(). update() then runs the check with this
        // configuration.
        builder.build().update()
    }
}
