/*
 * Sets up event logging, crash reporting and performance monitoring for the app from one shared
 * object. configure stores the passed configs, then runs initAppLog and initNpth. The remaining
 * steps run from AppLogListener's Rb override once a non-empty server device ID exists: it calls
 * initNpthReporter, registers a LogUploadConsumer, enables the event sender when a log view URL is
 * set, notifies the DeviceIdListener and calls startMonitor. The stored configs are shared state
 * that those later steps read, so configure must come first.
 */
package app.applog

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.applog.config.AppInfoImpl
import app.applog.config.AppLogConfig
import app.solbevik.NpthConfig
import cloud.message.CloudMessageListener
import cloud.message.CloudMessageManager
import com.ss.android.common.applog.AppLog
import crash.core.NpthSdk
import crash.monitor.ApmMonitor
import crash.monitor.config.InitConfig
import crash.monitor.config.StartConfig
import app.trace.launch.TraceConfig
import org.json.JSONObject
import app.deviceparams.common.Region
import tracker.sender.EventsSender

object MonitorInitializer {
    /**
     * Read only in startMonitor, so it must be set before that runs to turn on debug in the start
     * config.
     */
    var mDebug = false
    @SuppressLint("CI_ByteDanceKotlinRules_Static_Names")
    private val listener = AppLogListener()
    /**
     * These stay null until configure stores them; the init methods test the configs for null
     * before dereferencing context with !!.
     */
    private var context: Application? = null
    private var appLogConfig: AppLogConfig? = null
    private var slardarConfig: SlardarAppConfig? = null
    private var npthConfig: NpthConfig? = null
    private var appLogInitListener: DeviceIdListener? = null


    val installId: String
        get() = AppLog.getInstallId()


    val deviceId: String
        get() = AppLog.getServerDeviceId()

    /**
     * Fields are assigned before initAppLog and initNpth because both read them; npthConfig
     * defaults to a new NpthConfig.
     */
    fun configure(
        context: Application,
        slardarAppConfig: SlardarAppConfig,
        appLogConfig: AppLogConfig,
        npthConfig: NpthConfig = NpthConfig(),
        appLogInitListener: DeviceIdListener
    ) {
        this.context = context
        this.slardarConfig = slardarAppConfig
        this.appLogConfig = appLogConfig
        this.npthConfig = npthConfig
        this.appLogInitListener = appLogInitListener

        //applog 初始化
        initAppLog()
        //npth 初始化
        initNpth()
    }

    fun setInstallContext(context: Context) {
        AppLog.Cb(context)
    }

    fun registerLogConsumer() {
        CloudMessageManager.setRecordListener(
            LogUploadConsumer()
        )
    }


    fun initAppLog() {
        // Local copies are needed for the null checks to smart-cast these mutable properties.
        val logConfig = appLogConfig
        val slardarConfig = slardarConfig
        if (logConfig != null && slardarConfig != null) {
            AppLog.Tb(logConfig.isReportCrash)
            val appInfoImpl = AppInfoImpl.getOrCreate(context!!, slardarConfig)
            AppLog.a(appInfoImpl)
            AppLog.setChannel(slardarConfig.channel)
            AppLog.fg(logConfig.dbName)
            AppLog.hg(logConfig.spName)
            AppLog.gg(logConfig.encryptCountKey)
            AppLog.a(listener)
            AppLog.a(context, logConfig.isAutoActiveUser, Region.CHINA)
        }
    }

    /**
     * Any throwable from tracing or monitor setup is caught and dropped, so configure returns
     * normally even when this fails.
     */
    fun initNpth() {
        try {
            val traceConfig = TraceConfig()
            traceConfig.setFullTrace(true)
            traceConfig.setSpanLimit(1200)

            val builder: InitConfig.Builder = InitConfig.builder()
            builder.setPageMaxDuration(1000)
            builder.setLockReleaseTime(1)
            builder.setReportInterval(30000L)
            builder.setHoraeEnable(true)
            builder.setEndCheckTimeout(1000L)
            val npthMonitor: ApmMonitor = ApmMonitor.getInstance()
            npthMonitor.setTraceConfig(traceConfig)

            npthMonitor.init(context, builder.build())
        } catch (e: Throwable) {
        }
    }

    fun initNpthReporter() {
        val slardarConfig = slardarConfig
        val npthConfig = npthConfig
        if (slardarConfig != null && npthConfig != null) {
            val appInfo = AppInfoImpl.getOrCreate(context!!, slardarConfig)
            NpthSdk.init(
                context!!,
                AppLogProvider(appInfo),
                npthConfig.javaCrash,
                npthConfig.nativeCrash,
                npthConfig.anr
            )
        }
    }

    /**
     * When reached from AppLogListener, the server device ID passed to the builder is already
     * non-empty; debug is set only while mDebug is true.
     */
    fun startMonitor() {
        val builder = StartConfig.builder()
        builder.setChannel(AppLog.BJ())

        builder.addParam("aid", AppLog.getAppId().toString())

        builder.setCloudMessageListener(CloudMessageListener())

        builder.setDeviceId(AppLog.getServerDeviceId())

        builder.setAnrEnable(true)
        builder.setStackCollectInterval(2500L)
        builder.setMemoryEnable(true)
        if (mDebug) {
            builder.setDebug(true)
        }
        builder.setHeaderProvider(AppHeaderProvider())

        val monitor: ApmMonitor = ApmMonitor.getInstance()
        monitor.start(builder.build())
    }

    /**
     * Only Rb has a body; the other two overrides ignore their arguments.
     */
    private class AppLogListener : AppLog.e_2 {
        override fun Rb() {
            val deviceID = AppLog.getServerDeviceId()
            // With an empty ID, none of the steps below run.
            if (!TextUtils.isEmpty(deviceID)) {
                initNpthReporter()
                registerLogConsumer()

                appLogConfig?.let {config ->
                    config.logViewUrl?.let {host ->
                        val sender = EventsSender.inst()
                        sender.setHost(host)
                        sender.setEnable(true)
                    }

                }
                // Fetches the device ID again instead of reusing deviceID.
                appLogInitListener?.onDeviceIdReady(AppLog.getServerDeviceId())
                //监控
                startMonitor()
            }
        }

        override fun A(state: Boolean) {

        }

        override fun u(deviceConfig: JSONObject?) {

        }
    }

    /**
     * Passed to configure; invoked from AppLogListener with the non-empty server device ID.
     */
    interface DeviceIdListener {
        fun onDeviceIdReady(deviceId: String)
    }
}
