/*
 * Immutable app identity passed to MonitorInitializer.configure; its channel goes to AppLog, and
 * the whole object builds AppInfoImpl.
 */
package app.applog

data class SlardarAppConfig(
    val pid: Int,
    val aid: Int,
    val appName: String,//app名称
    val feedBackAppKey: String,
    val versionName: String,//版本名称
    val versionCode: Int,//版本号
    val updateVersionCode: Int,//升版本号
    val manifestVersion: String = "",//manifest上设置的版本名称
    val manifestVersionCode: Int = 0,//manifest上设置的版本号
    val channel: String//渠道
)
