/*
 * Plays an award sound a set number of times after a short pause, then attaches the activity's
 * award touch listener to the awards animation view.
 */
package lesson.ui

import app.ui.sound.SoundPlayer
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.lesson.R
import kotlin.jvm.internal.Ref

/**
 * 整堂课播放完执行
 */
class AwardSoundRunnable(private val activity: LessonVideoActivity, private val playCount: Int) : Runnable {
    override fun run() {
        Thread.sleep(700)
        // Blocks the running thread for 700 ms plus 200 ms per play. For example, a playCount of 3
        // takes 1300 ms, and a count of zero or less skips the loop.
        for (i in playCount downTo 1) {
            SoundPlayer.play(2)
            Thread.sleep(200)
        }
        activity.findViewById<LottieAnimationView>(R.id.lavAccomplishedAwards).setOnTouchListener(LessonVideoActivity.getAwardTouchListener(activity))
    }
}
