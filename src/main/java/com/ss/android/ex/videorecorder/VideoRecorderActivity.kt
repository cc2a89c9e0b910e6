/*
 * Horizontal recorder host that, once the permission flow allows it, places a single tagged
 * VideoRecorderFragment in the container and lets it handle back presses first; lifecycle
 * callbacks are wrapped in ActivityAgent traces.
 */
package com.ss.android.ex.videorecorder

import android.content.pm.ActivityInfo
import android.os.Bundle
import app.log.AppLogger
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent

class VideoRecorderActivity : BaseVideoRecorderActivity() {

  private var recorderFragment: VideoRecorderFragment? = null

  /**
   * After finishing, the orientation is switched back to portrait.
   */
  override fun closeRecorder() {
    super.closeRecorder()
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

  /**
   * Creates the fragment, with the intent extras as arguments, only if none is tagged or held yet;
   * otherwise it adopts the tagged one, as after the activity is recreated.
   */
  override fun loadPage() {
    AppLogger.d(TAG, "loadPage")
    if (supportFragmentManager.findFragmentByTag("VideoRecorderFragment") == null
        && recorderFragment == null) {
      recorderFragment = VideoRecorderFragment().apply {
        arguments = intent.extras
      }
      // commitAllowingStateLoss lets the transaction proceed even after state was saved.
      supportFragmentManager.beginTransaction()
          .replace(R.id.container, recorderFragment!!, "VideoRecorderFragment")
          .commitAllowingStateLoss()
    } else {
      recorderFragment = supportFragmentManager.findFragmentByTag("VideoRecorderFragment")
          as VideoRecorderFragment
    }
  }

  /**
   * Back falls through to the activity unless the fragment reports it handled it.
   */
  override fun onBackPressed() {
    if (recorderFragment == null || recorderFragment?.onBackPressed() == false) {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivity", "onCreate", true)
    super.onCreate(savedInstanceState)
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivity", "onCreate", false)
  }

  override fun onResume() {
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivity", "onResume", true)
    super.onResume()
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivity", "onResume", false)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivity", "onWindowFocusChanged", true)
    super.onWindowFocusChanged(hasFocus)
  }
}
