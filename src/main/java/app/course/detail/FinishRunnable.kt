/*
 * Finishes the held LightCourseActivity each time run() is called, so it can be posted or
 * scheduled as a task.
 */
package app.course.detail

import com.ss.android.ex.album.light.LightCourseActivity
import kotlin.jvm.internal.Ref

class FinishRunnable(private val activity: LightCourseActivity, val finishedRef: Ref.BooleanRef) : Runnable {
    override fun run() {
        activity.finish()
    }
}
