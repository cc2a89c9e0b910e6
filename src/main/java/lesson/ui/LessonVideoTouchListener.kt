/*
 * Treats a fixed box on the end-of-playback view as a continue button. On the last segment, a
 * release inside the box ends the lesson unless that segment is type 3. On any other segment it
 * hides the awards overlay, reports the click and moves on: a type 3 next segment whose course is
 * already marked watched goes straight to recording. Otherwise the next segment is loaded and
 * played.
 */
package lesson.ui

import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics.ClickEventReporter
import app.singer.cache.SingerCache
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.lesson.R
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.video.MediaControlsView

/**
 * 播放结束view点击事件
 */
class LessonVideoTouchListener(val activity: LessonVideoActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Coordinates are normalised to fractions of the view size, so the box scales with the
            // view; on a 1000 × 2000 view, a release at (500, 1400) gives (0.5, 0.7), which is
            // inside.
            val x = event.x / v!!.width
            val y = event.y / v.height
            if (x >= 0.42 && x <= 0.58 && y >= 0.67 && y <= 0.76) {
                // The cache must be loaded here, since data!! throws on null; the last segment is
                // the one whose link number equals size minus 1.
                if (LessonVideoActivity.getLinkNo(activity) == SingerCache.data!!.size - 1) {
                    SingerCache.data?.let { data ->
                        if (data[LessonVideoActivity.getLinkNo(activity)].type != 3) {
                            activity.onAccomplishedExit(activity.findViewById<LottieAnimationView>(R.id.lavAccomplishedAwards))
                            ClickEventReporter.reportClickContinue(data[LessonVideoActivity.getLinkNo(activity)].type, LessonVideoActivity.getResourceId(activity).toString())
                        }
                    }
                } else {
                    SingerCache.data?.let { data ->
                        activity.findViewById<RelativeLayout>(R.id.layAccomplishedAwards).visibility = View.GONE
                        ClickEventReporter.reportClickContinue(data[LessonVideoActivity.getLinkNo(activity)].type, LessonVideoActivity.getResourceId(activity).toString())
                        // Reached only when the current link number is not the last index, so
                        // linkNo + 1 is still inside the list for any link number of 0 or more.
                        if (data[LessonVideoActivity.getLinkNo(activity) + 1].type == 3 && DancePrefs.isCourseWatched(LessonVideoActivity.getResourceId(activity))) {
                            LessonVideoActivity.setLinkNo(activity, LessonVideoActivity.getLinkNo(activity)+1)
                            activity.onClickToRecord(activity.findViewById<ExImageView>(R.id.ivToRecord))
                        } else {
                            LessonVideoActivity.setLinkNo(activity, LessonVideoActivity.getLinkNo(activity)+1)
                            // Clears the accomplished flag so the new segment starts unfinished,
                            // which the seek bar tip and the player callback's tracking both read.
                            LessonVideoActivity.setAccomplished(activity, false)
                            // These lookups run after the link number is incremented, so they read
                            // the new segment.
                            LessonVideoActivity.setVideoId(activity, data[LessonVideoActivity.getLinkNo(activity)].videoInfo?.videoId)
                            activity.findViewById<TextView>(R.id.tvTitle).text = data[LessonVideoActivity.getLinkNo(activity)].name
                            if (data[LessonVideoActivity.getLinkNo(activity)].type == 3) {
                                // 切到舞蹈允许拖动
                                activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).enableProgressDrag(true)
                                activity.showRecordTip()
                                // 标记舞蹈已观看
                                DancePrefs.markCourseWatched(LessonVideoActivity.getResourceId(activity))
                            }
                            activity.playCurrentModule()
                        }
                    }
                }
            }
        }
        // Consumes every event, including the down that precedes each release.
        return true
    }
}
