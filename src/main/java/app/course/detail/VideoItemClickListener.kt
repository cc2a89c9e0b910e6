/*
 * Handles a tap on a video lesson row. Users who are not logged in go to login. Logged-in users
 * open the video player for this lesson if it is an audition or the fragment allows auditions, and
 * anyone else is sent to the course page.
 */
package app.course.detail

import android.app.Activity
import android.view.View
import com.ss.android.ex.album.light.LightCourseActivity
import com.ss.android.ex.album.light.LightCourseSectionVideoFragment
import com.ss.android.ex.login.api.LoginApi
import com.tt.ellaza.Common
import app.account.AccountFacade
import service.lookup.resolveService

class VideoItemClickListener(private val fragment: LightCourseSectionVideoFragment,
                             val layVideoItem: View, private val data: Any
                            ) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = layVideoItem.context ?: return
        if (!AccountFacade.isLogin) {
            LoginApi::class.resolveService()?.launchLogin(context, fromPosition = "light_class_detail")
        } else {
            // data must be a Common.Lesson; any other type makes this cast throw.
            if ((data as Common.Lesson).audition || fragment.auditionAllowed) {
                LightCourseSectionVideoFragment.openVideoPlayerForLesson(fragment, data)
            } else {
                LightCourseActivity.launch(fragment.activity as Activity)
            }
        }
    }
}
