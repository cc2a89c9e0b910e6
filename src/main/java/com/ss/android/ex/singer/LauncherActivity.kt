/*
 * Launch activity that either finishes at once as a duplicate launcher start or, after a short
 * delay, routes the user onward. In the "local_test" channel the next step is SSO authentication.
 * In every other channel the intent is routed: recognised deep-link path segments open specific
 * screens, any other URI goes to SchemeRouter, and an intent without data opens home. Each
 * successful route finishes this activity. onNewIntent feeds later intents through the same
 * routing.
 */
package com.ss.android.ex.singer

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import app.account.AccountFacade
import app.autodispose.AppConstants as ExApkConfig
import app.log.AppLogger
import app.monitor.quality.QualityStats
import app.sso.SsoHelper
import app.startup.LauncherSuccessCallback
import app.util.SchemeRouter
import app.ui.sound.SoundPlayerInitializer
import router.Router
import service.lookup.resolveService
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.ui.base.BaseActivity

class LauncherActivity : BaseActivity() {
  /**
   * Finishing right after opening home removes the launcher from the back stack.
   */
  private fun openHome() {
    Router.buildRoute(this, "//home/main").open()
    finish()
  }

  /**
   * Returns true only when this activity is not the task root, the intent carries no data, and the
   * intent is a MAIN action with LAUNCHER category. For example, tapping the icon while the app's
   * task already exists finishes this copy and leaves the existing task in place. A non-root
   * launch that carries a URI returns false, so the link still gets routed.
   */
  fun finishIfRedundantLaunch(): Boolean {
    if (!isTaskRoot) {
      //检查intent是否认为它是从桌面启动的原始活动，如果我们已经在桌面上运行，请停止并使用该实例而不是启动新实例
      val data = intent.data
      if (TextUtils.isEmpty(data?.toString())) {
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
          finish()
          return true
        }
      } else {
        return false
      }
    }
    return false
  }

  /**
   * The SSO session started here is released in onDestroy through SsoHelper.onDestroy.
   */
  fun startLaunchFlow() {
    if (ExApkConfig.CHANNEL == "local_test") {
      SsoHelper.init(this@LauncherActivity)
      SsoHelper.authenticate(LauncherSuccessCallback(this@LauncherActivity))
    } else {
      handleIntent(intent)
    }
  }

  fun bringToFront() {
    // The service lookup is cast nullable, so a missing ActivityManager skips the move instead of
    // throwing.
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    am?.moveTaskToFront(taskId, 0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (finishIfRedundantLaunch()) {
      return
    }
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    setContentView(R.layout.launch_main_home)
    // Waits 100 ms when this is the task root and posts with 0 ms otherwise.
    postDelayedAction(if (isTaskRoot) 100L else 0L) { startLaunchFlow() }
  }

  override fun onDestroy() {
    SsoHelper.onDestroy()
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    handleIntent(intent)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    SoundPlayerInitializer.syncSoundSetting()
  }

  override fun onResume() {
    super.onResume()
    QualityStats.reportColdStart()
  }

  fun handleIntent(intent: android.content.Intent?) {
    if (handleDeepLink(intent)) {
      return
    }
    openHome()

  }

  /**
   * Returns true only after it has routed and finished. Despite its name, host holds the URI's
   * last path segment. For example, a URI ending in /worksplayer?work_type=3&user_id=U&vid=abc
   * opens songWorksPlayer with video_id "abc", but only when the user is logged in and U equals
   * their id. work_type 1 or 2 opens danceWorksPlayer instead. Any other case returns false, which
   * sends the user home.
   */
  private fun handleDeepLink(intent: android.content.Intent?): Boolean {
    val data = intent?.data
    if (data != null) {
      AppLogger.debug(TAG, "data: $data")
      val resourceId = data.getQueryParameter("rid")
      // A missing or non-numeric rid becomes null, so the audioplayer, videoplayer and albumdetail
      // cases return false and the user lands on home.
      val resourceIdLong = resourceId?.toLongOrNull()

      val videoId = data.getQueryParameter("vid")
      val host = data.lastPathSegment

      when (host) {
        "worksplayer" -> {
          val workTypeParam = data.getQueryParameter("work_type")
          val workType = workTypeParam?.toIntOrNull()
          val userId = data.getQueryParameter("user_id")
          if (AccountFacade.isLogin &&
              !TextUtils.isEmpty(userId) &&
              TextUtils.equals(userId, AccountFacade.userIdStr)) {

            when (workType) {
              2, 1 -> {
                Router.buildRoute(this, "//mine/danceWorksPlayer").withString(
                  "video_id", videoId).open()
                finish()
                return true
              }
              3 -> {
                Router.buildRoute(this, "//mine/songWorksPlayer").withString(
                  "video_id", videoId).open()
                finish()
                return true
              }
              else -> {
                return false
              }
            }
          }
          return false
        }
        "audioplayer" -> {
          resourceIdLong?.let {
            // If no AudioPlayerApi service resolves, nothing is launched, but the activity still
            // finishes and returns true.
            val playerTrigger = AudioPlayerApi::class.resolveService()
            playerTrigger?.launchAudioPlayer(this@LauncherActivity, SongBean(it))
            finish()
            return true
          }
          return false
        }
        "videoplayer" -> {
          resourceIdLong?.let {
            Router.buildRoute(this, "//videoPlayer/singleVideoPlayer").withLong(
              "resource_id", it).withString("video_id", videoId).withBoolean("audit_unpass",
                                                                             false).open()
            finish()
            return true
          }
          return false
        }
        "albumdetail" -> {
          resourceIdLong?.let {
            Router.buildRoute(this, "//album/albumDetail").withLong(
              "album_resource_id", it).open()
            finish()
            return true
          }
          return false
        }

      }
      // Reached for any other last segment, including a null one, and passes the whole URI string
      // to SchemeRouter.
      SchemeRouter.navigate(this, data.toString())
      finish()
      return true
    } else {
      return false
    }
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)

  }
}
