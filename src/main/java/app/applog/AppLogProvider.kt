/*
 * Adapts an AppInfoImpl and AppLog to InitConfig. Each getInitConfigArgs call copies aid, version
 * and channel values from appInfo into a new map. Device, session and user IDs are read from
 * AppLog at call time, and both custom-content getters return fresh empty collections.
 */
package app.applog

import app.applog.config.AppInfoImpl
import com.ss.android.common.applog.AppLog
import crash.core.InitConfig

class AppLogProvider(private val appInfo:AppInfoImpl):InitConfig {


    override fun getInitConfigArgs(): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["aid"] = appInfo.aid
            this["update_version_code"] = appInfo.updateVersionCode
            this["version_code"] = appInfo.versionCode
            this["app_version"]=appInfo.version
            this["channel"]=appInfo.channel
            this["release_build"] = ""
        }
    }

    override fun getIntCustomContent(): MutableMap<String, Int> {
      return LinkedHashMap()
    }

    override fun getStringCustomContent(): MutableList<String> {
        return ArrayList()
    }

    override fun getDeviceId(): String {
     return AppLog.getServerDeviceId()
    }

    override fun getSessionId(): String {
        return AppLog.getSessionKey()
    }

    override fun getUserId(): Long {
        return AppLog.getUserId().toLong()
    }


}
