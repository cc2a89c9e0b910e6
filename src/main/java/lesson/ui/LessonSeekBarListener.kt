/*
 * Drives the drag tip shown above the video seek bar and holds off the delayed tip task during a
 * drag. For segments that are not type 3 and not yet accomplished, the tip appears on touch,
 * follows progress and is hidden on release; for other segments it is left alone. Every drag start
 * removes the delayed tip runnable, and every release posts it again for 3 seconds later.
 */
package lesson.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import app.singer.cache.SingerCache
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.lesson.R
import com.ss.android.ex.ui.video.VideoRenderView

class LessonSeekBarListener(private val activity: LessonVideoActivity, private val dragTipBaseX: Float,
                            private val dragTipRange: Float
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        SingerCache.data?.takeIf { LessonVideoActivity.getLinkNo(activity) < it.size }?.let { data ->
            if (data[LessonVideoActivity.getLinkNo(activity)].type != 3 && !LessonVideoActivity.isAccomplished(activity)) {
                // Progress is treated as 0 to 100, and x = base + range × progress / 100; base 40,
                // range 600 and progress 25 give 190.
                activity.findViewById<FrameLayout>(R.id.layDragTip).translationX = dragTipBaseX + dragTipRange * progress / 100
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        SingerCache.data?.takeIf { LessonVideoActivity.getLinkNo(activity) < it.size }?.let { data ->
            if (data[LessonVideoActivity.getLinkNo(activity)].type != 3 && !LessonVideoActivity.isAccomplished(activity)) {
                activity.findViewById<FrameLayout>(R.id.layDragTip).visibility = View.VISIBLE
            }
        }
        // Removed whatever the segment type, so the delayed task cannot run in the middle of a
        // drag.
        activity.findViewById<VideoRenderView>(R.id.videoRenderView).removeCallbacks(LessonVideoActivity.getDelayedTipRunnable(activity))
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SingerCache.data?.takeIf { LessonVideoActivity.getLinkNo(activity) < it.size }?.let { data ->
            if (data[LessonVideoActivity.getLinkNo(activity)].type != 3 && !LessonVideoActivity.isAccomplished(activity)) {
                // INVISIBLE rather than GONE keeps the tip's layout space while it is hidden.
                activity.findViewById<FrameLayout>(R.id.layDragTip).visibility = View.INVISIBLE
            }
        }
        activity.findViewById<VideoRenderView>(R.id.videoRenderView).postDelayed(LessonVideoActivity.getDelayedTipRunnable(activity), 3000)
    }
}
