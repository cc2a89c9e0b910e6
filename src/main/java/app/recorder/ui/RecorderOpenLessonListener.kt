/*
 * Opens the lesson video route with the fragment's class, module, plan, song and video data, its
 * title and an accomplished flag, then finishes the current activity.
 */
package app.recorder.ui

import android.view.View
import router.Router
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderOpenLessonListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing happens if the fragment is not attached to an activity.
        fragment.activity?.let { activity ->
            Router.buildRoute(activity, "//lesson/video").apply {
                withParam("resource_id", fragment.clazzId)
                withParam("clazz_name", fragment.clazzName)
                // moduleId is converted with toInt(), so link_no is passed as an Int.
                withParam("link_no", fragment.moduleId.toInt())
                withParam("plan_id", fragment.planId)
                withParam("song_id", fragment.songId)
                withParam("has_accomplished", true)
                withParam("video_id", fragment.videoId)
                withParam("title", fragment.title)
            }.open()
            activity.finish()
        }
    }
}
