/*
 * Runnable that waits 700 ms, then plays sound 2 beepCount times, 200 ms apart. If the fragment
 * still has an activity, it then posts the touch-listener setup and ShowGroupShareRunnable to the
 * UI thread.
 */
package app.recorder.ui

import app.ui.sound.SoundPlayer
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment
import kotlin.jvm.internal.Ref

internal class RecordingCountdownTask(
    val fragment: VideoRecorderFragment,
    val beepCount: Int,
    val countdownRef: Int,
) : Runnable {
    override fun run() {
        // The sleeps block the calling thread; for example, beepCount 3 blocks for about 700 +
        // 3×200 = 1300 ms. A beepCount of 0 or less plays no sound.
        Thread.sleep(700L)
        for (i in beepCount downTo 1) {
            SoundPlayer.play(2)
            Thread.sleep(200L)
        }
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            fragment.view?.findViewById<LottieAnimationView>(R.id.lavAccomplishedAwards)
                ?.setOnTouchListener(fragment.touchListener)
        }
        activity.runOnUiThread(ShowGroupShareRunnable(this))
    }
}
