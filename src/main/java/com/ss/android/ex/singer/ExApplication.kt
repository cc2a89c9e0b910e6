/*
 * Application entry point that sets up shared services in a fixed order before any component runs.
 * attachBaseContext marks the launch start, starts CrashGuard, and initialises ExAppContext and
 * the Keva repository. onCreate then sets up paths, logging, config, the media players, settings,
 * the network default, push and monitoring. After that it branches on the process name, so only
 * the main package process schedules the async cookie setup. Multi-process shared storage and
 * router registration run in every process.
 */
package com.ss.android.ex.singer

import android.app.Application
import android.content.Context
import android.util.Log
import app.analytics.SongBackendEventListener
import app.analytics.StudyTimeReporter
import app.autodispose.AppConstants as ExApkConfig
import app.autodispose.ExAppContext
import app.autodispose.ProcessUtil
import app.player.core.PlayerManager
import app.executor.ExecutorFactory
import app.log.AppLogger
import app.applog.CrashHandler
import app.applog.MonitorInitializer
import app.applog.SlardarAppConfig
import app.applog.VideoUploadInstaller
import app.applog.config.AppLogConfig
import app.monitor.lifecycle.ActivityTracker
import app.monitor.quality.QualityStats
import app.ellaza.rx.ExApi
import app.ellaza.rx.ExInit
import app.ellaza.rx.SdkSettings
import app.network.adapter.LoginProvider
import app.player.PlayerController
import app.prefs.AdminPrefs
import app.prefs.AppPaths as ExPath
import app.prefs.KevaRepoProvider
import app.push.PushInitializer
import com.ss.android.common.util.MultiProcessSharedProvider
import app.startup.AppLogInitCallback
import app.startup.AppMemoryCallbacks
import app.startup.CookieSetupRunnable
import app.startup.SettingsLoadListener
import lib.guard.CrashGuard
import lib.guard.modules.JavaCrashModule
import lib.guard.modules.extra.AnrModule
import lib.guard.modules.extra.MemoryModule
import lib.guard.modules.extra.SignalModule
import lib.guard.modules.extra.ThreadModule
import router.Router
import app.toast.NetworkClient

import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.setting.SettingManager

class ExApplication : Application() {

  /**
   * Handed to MonitorInitializer as appLogInitListener in initMonitor, so it must exist before
   * onCreate runs.
   */
  private val appStartup = AppLogInitCallback(this@ExApplication)

  /**
   * Passed to SettingManager.init in onCreate as its load listener.
   */
  private val settingsStore = SettingsLoadListener()

  //异步初始化cookie
  private fun initAsyncCookie() {
    // Runs CookieSetupRunnable on the common executor under the task name "asyncInitCookie", so
    // onCreate does not wait for cookie setup.
    ExecutorFactory.getCommon().execute("asyncInitCookie", CookieSetupRunnable)
  }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    // attachBaseContext runs before onCreate, so the launch-start mark and crash capture come
    // before any onCreate work.
    QualityStats.markLaunchStart()
    // Despite its name, this builds and starts CrashGuard with Java crash, ANR, signal, memory and
    // thread modules.
    initNetwork()
    ExAppContext.init(this)
    KevaRepoProvider.init(this)
  }

  override fun onCreate() {
    super.onCreate()
    // ExPath must be initialised before AppLogger reads ExPath.LOG and initMediaCache reads
    // ExPath.MEDIA.
    ExPath.init()
    AppLogger.init(this, true, ExPath.LOG)
    ExInit.registerConfigProvider()
    initMediaCache()
    ActivityTracker.init(this)
    SettingManager.init(this, settingsStore)
    NetworkClient.setDefault(SdkSettings())
    PushInitializer.init(this)

    // Reads ExAppContext display language and country, which depend on the ExAppContext.init call
    // in attachBaseContext.
    initMonitor()
    CrashHandler.init()
    ExApi.createEmptyCall()
    val processName = ExAppUtil.getProcessName(this)
    AppLogger.debug(TAG, "onCreate $processName")
    registerComponentCallbacks(AppMemoryCallbacks(this))
    // Package process gets the main-process setup, the push process gets onSubProcessStart, and
    // any other process gets neither.
    if (ProcessUtil.isCurrentPackage(applicationContext, processName)) {
      initMainProcess()
    } else if (ProcessUtil.isPushProcess(applicationContext, processName)) {
      onSubProcessStart()
    }
    MultiProcessSharedProvider.init(this)

    // Runs in every process, after the per-process branch.
    initAppLog()

  }

  private fun initNetwork() {
    val builder = CrashGuard.Builder(this)
    builder.addModule(JavaCrashModule())
    builder.addModule(AnrModule())
    builder.addModule(SignalModule())
    builder.addModule(MemoryModule())
    builder.addModule(ThreadModule())
    CrashGuard.create(builder.build()).start()
  }

  private fun initMediaCache() {
    // 500 * 1024 * 1024 evaluates to 524288000, which fits in an Int; PlayerController below
    // receives the same value and the same ExPath.MEDIA directory.
    PlayerManager.init(this, ExPath.MEDIA, 500 * 1024 * 1024, false)
    PlayerManager.progressListener = StudyTimeReporter
    PlayerController.init(this, LoginProvider.shouldCheckLogin(), ExPath.MEDIA, 500 * 1024 * 1024,
        false, SongBackendEventListener)
  }

  private fun initMainProcess() {
    initAsyncCookie()
  }

  /**
   * Push-process hook; it has no body, so the push process does no extra setup here.
   */
  private fun onSubProcessStart() {

  }

  private fun initMonitor() {
    // 1. init slardar
    val url = if (AdminPrefs.isSendLogToEt) LOG_VIEW_URL else null
    // VERSION_CODE fills two consecutive arguments.
    val appConfig = SlardarAppConfig(ExApkConfig.PROCESS_ID, APP_AID, APP_NAME, "ex_singer-android",
        ExApkConfig.VERSION_NAME, VERSION_CODE, VERSION_CODE, channel = ExApkConfig.CHANNEL)
    MonitorInitializer.configure(this, appConfig,
        AppLogConfig(displayLanguage = ExAppContext.getDisplayLanguage(), country = ExAppContext.getCountry(),
            dbName = "ex.db.slardar", spName = "ex.sp.slardar", encryptCountKey = "ex.db.slardar-encrypt-count",
            logViewUrl = url),
        appLogInitListener = appStartup)
    // 2. video upload
    VideoUploadInstaller.installUploader()
    Log.e(TAG, "channel: ${ExApkConfig.CHANNEL}")
  }

  private fun initAppLog() {
    // With APP_AID = 2280, the registered scheme is "snssdk2280".
    Router.registerScheme("snssdk$APP_AID")
    Router.init(this)
    // Route table registration follows Router.init.
    RouteTable.register()
  }

  companion object {
    private const val TAG = "ExApplication"

    private const val APP_AID = 2280
    private const val APP_NAME = "gogosinger"
    private const val VERSION_CODE = 10700
    private const val LOG_VIEW_URL = "https://logview.example/et_api/logview/verify"
  }
}
