/*
 * Vertical counterpart of the recorder host: it attaches one VideoRecorderFragmentVertical under
 * its own tag and routes back presses to it. It keeps the base closeRecorder, so no orientation
 * change happens on close.
 */
package com.ss.android.ex.videorecorder

import android.os.Bundle
import app.log.AppLogger
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent

class VideoRecorderActivityVertical : BaseVideoRecorderActivity() {

  /**
   * Public, unlike the horizontal host's field.
   */
  var recorderFragmentVertical: VideoRecorderFragmentVertical? = null

  /**
   * A new fragment receives the intent extras and is committed even after state saving; if one is
   * already tagged or held, the tagged instance is reused instead.
   */
  override fun loadPage() {
    AppLogger.d(TAG, "loadPage")
    if (supportFragmentManager.findFragmentByTag("videoRecorderFragmentVertical") == null
        && recorderFragmentVertical == null) {
      val videoRecorderFragment = VideoRecorderFragmentVertical()
      recorderFragmentVertical = videoRecorderFragment.apply {
        arguments = intent.extras
      }
      supportFragmentManager.beginTransaction().replace(R.id.container,
          recorderFragmentVertical!!, "videoRecorderFragmentVertical").commitAllowingStateLoss()
    } else {
      recorderFragmentVertical = supportFragmentManager.findFragmentByTag("videoRecorderFragmentVertical")
              as VideoRecorderFragmentVertical
    }
  }

  /**
   * The fragment gets first refusal on back; only a false result or no fragment lets the activity
   * handle it.
   */
  override fun onBackPressed() {
    if (recorderFragmentVertical == null || recorderFragmentVertical?.onBackPressed() == false) {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Trace markers bracket the super call to time onCreate.
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivityVertical", "onCreate", true)
    super.onCreate(savedInstanceState)
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivityVertical", "onCreate", false)
  }

  override fun onResume() {
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivityVertical", "onResume", true)
    super.onResume()
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivityVertical", "onResume", false)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    ActivityAgent.onTrace("com.ss.android.ex.videorecorder.VideoRecorderActivityVertical", "onWindowFocusChanged",
        true)
    super.onWindowFocusChanged(hasFocus)
  }
}
