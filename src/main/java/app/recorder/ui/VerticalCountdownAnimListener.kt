/*
 * Waits for the countdown animation to end, then removes its listeners, hides the countdown view
 * and starts camera recording, passing restartRecording to the presenter. The repeat, cancel and
 * start callbacks do nothing.
 */
package app.recorder.ui

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalCountdownAnimListener(private val vertical: VideoRecorderFragmentVertical, val restartRecording: Boolean) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator?) {
        // Do nothing.
    }

    override fun onAnimationEnd(animator: Animator?) {
        // Removing every animator listener, this one included, keeps a later run of the same
        // animation from starting recording again through this listener.
        vertical.view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.removeAllAnimatorListeners()
        vertical.view?.findViewById<ImageView>(R.id.lavRecordingCountDown)?.visibility = View.GONE
        vertical.presenter?.startCameraRecording(restartRecording)
    }

    override fun onAnimationCancel(animator: Animator?) {
        // Do nothing.
    }

    override fun onAnimationStart(animator: Animator?) {

    }
}
