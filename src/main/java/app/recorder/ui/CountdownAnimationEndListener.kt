/*
 * Animator listener for the recording countdown animation. When the animation ends, it clears the
 * countdown view's listeners, hides the view and tells the presenter to start recording. The
 * start, cancel and repeat callbacks do nothing.
 */
package app.recorder.ui

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class CountdownAnimationEndListener(
    private val fragment: VideoRecorderFragment,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // This removes every animator listener on the view, including this one, so a replay of the
        // view's animation won't start recording again.
        fragment.view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)
            ?.removeAllAnimatorListeners()
        fragment.view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.visibility =
            View.GONE
        fragment.presenter?.startRecording()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
