/*
 * Handles a tap on an audio lesson row. Users who are not logged in are sent to login. Logged-in
 * users either start playback of the list from this row or are sent to the course page.
 */
package app.course.detail

import android.app.Activity
import android.view.View
import com.ss.android.ex.album.light.LightCourseActivity
import com.ss.android.ex.album.light.LightCourseSectionAudioFragment
import com.ss.android.ex.login.api.LoginApi
import com.tt.ellaza.Common
import app.account.AccountFacade
import service.lookup.resolveService

class SectionAudioClickListener(private val fragment: LightCourseSectionAudioFragment,
                                val layItem: View, private val data: Any,
                                val position: Int
                               ) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = layItem.context ?: return
        if (!AccountFacade.isLogin) {
            LoginApi::class.resolveService()?.launchLogin(context, fromPosition = "light_class_detail")
        } else {
            // data must be a Common.Lesson or this cast throws; an audition lesson or an
            // audition-enabled fragment allows playback.
            if ((data as Common.Lesson).audition || fragment.auditionAllowed) {
                LightCourseSectionAudioFragment.playFromIndex(fragment, position)
            } else {
                LightCourseActivity.launch(fragment.activity as Activity)
            }
        }
    }
}
