/*
 * When run, fades out the title bar, removes it from layout and hides the media controls in the
 * same step.
 */
package lesson.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.lesson.R
import com.ss.android.ex.ui.video.MediaControlsView

class LessonTitleHideRunnable(private val activity: LessonVideoActivity) : Runnable {

    override fun run() {
        // The animation is started before the visibility change, so the fade-out plays on the view
        // as it is hidden.
        activity.findViewById<RelativeLayout>(R.id.layTitle).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alpha_out))
        activity.findViewById<RelativeLayout>(R.id.layTitle).visibility = View.GONE
        activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).hide()
    }
}
