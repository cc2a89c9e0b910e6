/*
 * When a lesson row is tapped, switches the detail activity to that lesson. It stores the lesson's
 * first resource id and its chapter id on the activity, reloads comments, and asks the chapter
 * presenter for the chapter info.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity
import com.tt.ellaza.Common

class LessonResourceClickListener(val viewHolder: VideoLightCourseDetailActivity.VideoListItemViewHolder, val data: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        (data as Common.Lesson).let { lesson ->
            val resources = lesson.resources
            // Lessons with no resources, or with a null first resource, make the tap do nothing.
            // Here data must be a Common.Lesson, since the cast above throws otherwise.
            if (resources?.size ?: 0 > 0) {
                resources[0]?.let { resource ->
                    viewHolder.getActivity().resourceId = resource.resourceId
                    viewHolder.getActivity().loadComment()
                    // chapterId and resourceId stay on the activity, and the net-error retry
                    // reuses them for its reload.
                    viewHolder.getActivity().chapterId = lesson.id
                    viewHolder.getActivity().chapterPresenter.loadChapterInfo(resource.resourceId, lesson.id)
                }
            }
        }
    }
}
