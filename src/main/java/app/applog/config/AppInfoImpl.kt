/*
 * Serves app identity values. Channel, aid, name and version values are read from a
 * SlardarAppConfig, and every A/B getter returns an empty string or zero. The phone's device ID is
 * read only when READ_PHONE_STATE has been granted. One process-wide instance is created lazily by
 * getOrCreate.
 */
package app.applog.config

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import app.applog.SlardarAppConfig
import app.deviceparams.AppInfoProvider
import pub.devrel.easypermissions.EasyPermissions

class AppInfoImpl(
    val application: Context,
    private val appConfig: SlardarAppConfig
) : AppInfoProvider {

    override fun getAbVersion(): String {
        return ""
    }

    override fun getAbClient(): String {
        return ""
    }

    override fun getAbFeature(): String {
        return ""
    }

    override fun getAbFlag(): Long {
        return 0
    }

    override fun getAbParams(): String {
        return ""
    }

    override fun getChannelName(): String {
        return appConfig.channel
    }

    override fun getAid(): Int {
        return appConfig.aid
    }

    override fun getAppName(): String {
        return appConfig.appName
    }

    override fun getContext(): Context {
        return application
    }

    @SuppressLint("MissingPermission")
    override fun getDeviceId(): String {
        var deviceId=""
        // Without the permission, no TelephonyManager call is made and the empty string is
        // returned.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)){
            //只有已经拥有权限才执行该段代码
            try {
                val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // A null device ID from the telephony service becomes the empty string.
                deviceId=tm?.deviceId?:""
            } catch (e: Exception) {
                // Any exception here is reported as an analytics event, and the empty device ID is
                // returned.
                AppLogEventReporter.reportEvent("event_no_permission")
            }
        }
        return deviceId
    }

    override fun getManifestVersionCode(): Int {
        return appConfig.manifestVersionCode
    }

    override fun getUpdateVersionCode(): Int {
        return appConfig.updateVersionCode
    }

    override fun getVersion(): String {
        return appConfig.versionName
    }

    override fun getVersionCode(): Int {
        return appConfig.versionCode
    }

    /**
     * Same value as getChannelName, exposed as a property.
     */
    val channel: String
        get() {
            return appConfig.channel
        }

    companion object {
        @SuppressLint("CI_StaticFieldLeak")
        @Volatile
        private var instance: AppInfoImpl? = null

        /**
         * Uses double-checked locking, so the first caller's context and config build the
         * instance. Arguments passed on later calls are ignored.
         */
        fun getOrCreate(application: Context, appConfig: SlardarAppConfig): AppInfoImpl {
            if (instance == null) {
                synchronized(
                    AppInfoImpl::class
                ) {
                    if (instance == null) {
                        instance =
                            AppInfoImpl(application, appConfig)
                    }
                }
            }
            return instance!!
        }
    }
}
