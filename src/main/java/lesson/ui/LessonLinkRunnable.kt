/*
 * Runnable form of turning off the whole-star guide on the lesson link screen, for posting to a
 * view or handler.
 */
package lesson.ui

import com.ss.android.ex.lesson.LessonLinkActivity

class LessonLinkRunnable(private val activity: LessonLinkActivity) : Runnable {
    override fun run() {
        LessonLinkActivity.toggleWholeStarGuideFor(activity, false)
    }
}
