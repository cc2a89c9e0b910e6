/*
 * Runnable that shows the score animation for a scoring response. A null response or a grade of
 * zero or less does nothing. Otherwise, the previous animation is hidden and one of three Lottie
 * views is shown and played according to grade. That view is stored back in fragment.lottieView so
 * the next run hides it. The grade is then reported.
 */
package app.recorder.result

import android.view.View
import app.analytics.ClickEventReporter
import app.log.AppLogger
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R
import com.tt.ellaza.V1AudioAedUpload

class ScoreResultTask(
    private val fragment: AudioRecorderFragment,
    private val data: V1AudioAedUpload.AudioAedUploadResponseData?
) : Runnable {
    override fun run() {
        if (data == null) {
            return
        }
        AppLogger.d(fragment.TAG, "onRequestScoreResult=${data.grade}")
        if (data.grade <= 0) {
            return
        }
        // Hides the animation from an earlier result so that only one stays visible.
        fragment.lottieView?.visibility = View.GONE
        when {
            // Grade bands: below 0.1 shows Good (0.05 → Good), 0.1 up to 0.3 shows Great (0.2 →
            // Great), and 0.3 and above shows Perfect (0.5 → Perfect).
            data.grade < 0.1 -> {
                fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultGood).visibility = View.VISIBLE
                fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultGood).playAnimation()
                fragment.lottieView = fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultGood)
            }
            data.grade < 0.3 -> {
                fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultGreat).visibility = View.VISIBLE
                fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultGreat).playAnimation()
                fragment.lottieView = fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultGreat)
            }
            else -> {
                fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultPerfect).visibility = View.VISIBLE
                fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultPerfect).playAnimation()
                fragment.lottieView = fragment.requireView().findViewById<LottieAnimationView>(R.id.lavRecorderResultPerfect)
            }
        }
        // Reached only for positive grades, so zero and negative grades are never reported.
        ClickEventReporter.reportRecordScore(data.grade.toString(), fragment.getResourceId().toString(), fragment.resourceName)
    }
}
