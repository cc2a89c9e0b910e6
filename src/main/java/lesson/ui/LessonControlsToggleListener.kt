/*
 * Handles taps that toggle the video screen's chrome. A tap is ignored while any of three notice
 * or completion overlays is showing; otherwise it flips the media controls and the title bar.
 * Showing the title posts the activity's delayed tip runnable for 3 seconds later, and hiding the
 * title removes that runnable, so a pending delayed task is dropped once the user hides the title
 * by hand.
 */
package lesson.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.lesson.R
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.ui.video.VideoRenderView

class LessonControlsToggleListener(private val activity: LessonVideoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each overlay takes the tap for itself, and the early returns leave the controls and
        // title untouched underneath it.
        if (activity.findViewById<ConstraintLayout>(R.id.layUnaccomplishedNotice).visibility == View.VISIBLE) {
            return
        }
        // 整堂课播放完成提示时
        if (activity.findViewById<RelativeLayout>(R.id.layAccomplishedAwards).visibility == View.VISIBLE) {
            return
        }
        // 舞蹈跟学完成提示
        if (activity.findViewById<ConstraintLayout>(R.id.layRecordVideoAccomplished).visibility == View.VISIBLE) {
            return
        }

        // Controls and title are each flipped by their own current visibility, so if they start
        // out of step they stay out of step.
        if (activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).isVisible()) {
            activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).hide()
        } else {
            activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).show()
        }
        if(activity.findViewById<RelativeLayout>(R.id.layTitle).visibility == View.VISIBLE) {
            activity.findViewById<RelativeLayout>(R.id.layTitle).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alpha_out))
            activity.findViewById<RelativeLayout>(R.id.layTitle).visibility = View.GONE
            // Cancels the pending delayed task, because the title has just been hidden manually.
            activity.findViewById<VideoRenderView>(R.id.videoRenderView).removeCallbacks(LessonVideoActivity.getDelayedTipRunnable(activity))
        } else {
            activity.findViewById<RelativeLayout>(R.id.layTitle).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alpha_in))
            activity.findViewById<RelativeLayout>(R.id.layTitle).visibility = View.VISIBLE
            // The task is posted again every time the title is shown, so the 3-second countdown
            // restarts from this tap.
            activity.findViewById<VideoRenderView>(R.id.videoRenderView).postDelayed(LessonVideoActivity.getDelayedTipRunnable(activity), 3000)
        }
    }
}
