package app.recorder.ui

import android.view.View
import c.g.m.k_2
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderOpenLessonListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no attached activity nothing opens and nothing finishes.
        fragment.activity?.let { activity ->
            k_2.z(activity, "//lesson/video").apply {
                n("resource_id", fragment.getClazzId())
                pa("clazz_name", fragment.getClazzName())
                q("link_no", fragment.getModuleId().toInt())
                n("plan_id", fragment.getPlanId())
                n("song_id", fragment.getSongId())
                g("has_accomplished", true)
                pa("video_id", fragment.getVideoId())
                pa("title", fragment.getTitle())
            }.open()
            // The recorder activity closes only after the lesson route has been opened.
            activity.finish()
        }
    }
}
