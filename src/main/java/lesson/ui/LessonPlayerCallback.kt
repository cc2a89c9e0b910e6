/*
 * Reacts to player events for the lesson video activity. On completion, ordinary segments report
 * watch progress and type 3 segments show the recording-finished overlay; after that the controls
 * are hidden 200 ms later and the title fades out. When the reported position is 0, it computes a
 * percent progress and a finish flag and sends a stay-study tracking event for segments that are
 * not type 3. Segment data comes from SingerCache at the activity's link number. Each lookup is
 * skipped when the cache is null or the index is past its end.
 */
package lesson.ui

import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.lesson.tracking.LessonTracker
import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import app.singer.cache.SingerCache
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.lesson.R
import com.ss.android.ex.ui.video.MediaControlsView

class LessonPlayerCallback(val activity: LessonVideoActivity) : PlayerEventAdapter() {

    override fun onCompletion(player: MediaPlayer?) {
        // Returns early while the activity is finishing or destroyed, so nothing is reported or
        // changed on a closing screen.
        if (activity.isDestroyed || activity.isFinishing) return
        // takeIf guards the index: with linkNo 2 and a 2-item list the block is skipped instead of
        // throwing.
        SingerCache.data?.takeIf { LessonVideoActivity.getLinkNo(activity) < it.size }?.let { data ->
            if (data[LessonVideoActivity.getLinkNo(activity)].type != 3) {
                // Play time is elapsed real time in milliseconds since the activity's recorded
                // start; a start of 10000 and a current time of 70000 gives 60000.
                val playTime = SystemClock.elapsedRealtime() - LessonVideoActivity.getStartTime(activity)
                LessonVideoActivity.getControlsListener(activity).reportProgress(LessonVideoActivity.getPlanId(activity), LessonVideoActivity.getResourceId(activity), LessonVideoActivity.getLinkNo(activity), playTime)
            } else {
                // 录舞蹈视频时
                activity.findViewById<ConstraintLayout>(R.id.layRecordVideoAccomplished).visibility = View.VISIBLE
            }
        }

        // 隐藏进度条
        if (activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).isVisible()) {
            // The controls hide through a posted runnable 200 ms later, while the title below
            // hides immediately.
            activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).postDelayed(LessonControlsHideRunnable(this), 200)
        }
        // 隐藏title
        if (activity.findViewById<RelativeLayout>(R.id.layTitle).visibility == View.VISIBLE) {
            activity.findViewById<RelativeLayout>(R.id.layTitle).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alpha_out))
            activity.findViewById<RelativeLayout>(R.id.layTitle).visibility = View.GONE
        }
    }

    override fun onPlaybackStateChanged(player: MediaPlayer?, position: Int) {
        // The adapter tallies the play time and reports it (study time) on stop.
        super.onPlaybackStateChanged(player, position)
        // Tracking happens only at position 0; any other value just passes through the adapter
        // call above.
        if (position == 0) {
            var progress = 0f
            // Elvis binds tighter than ||, so this is (player result or false) || activity flag.
            // For example, progress 45000 of 90000 ms gives 50f, and the finish flag is true when
            // position equals duration or the activity already counts as accomplished. A null
            // player leaves progress at 0 and falls back to the activity flag.
            val accomplish = player?.let { progress = it.currentPosition * 100f / it.duration; it.currentPosition == it.duration } ?: false || LessonVideoActivity.isAccomplished(activity)
            val accomplishText = if (accomplish) {
                "finish"
            } else {
                "unfinish"
            }

            SingerCache.data?.takeIf { LessonVideoActivity.getLinkNo(activity) < it.size }?.let { data ->
                if (data[LessonVideoActivity.getLinkNo(activity)].type != 3) {
                    if (data[LessonVideoActivity.getLinkNo(activity)].type == 1) {
                        // Type 1 is tracked as song_cartoon, and any other type except 3 is
                        // tracked as interesting_knowledge.
                        LessonTracker.trackStayStudy(LessonVideoActivity.getEnterFrom(activity) ?: "", "song_cartoon", LessonVideoActivity.getResourceId(activity).toString(), accomplishText, progress)
                    } else {
                        LessonTracker.trackStayStudy(LessonVideoActivity.getEnterFrom(activity) ?: "", "interesting_knowledge", LessonVideoActivity.getResourceId(activity).toString(), accomplishText, progress)
                    }
                }
            }
        }
    }
}
