/*
 * Status-bar handling for the light-course list: the light status bar is disabled while its
 * loading animation runs and re-enabled when the animation completes.
 */
package app.homepage.ui

import app.util.ImmersiveUtils
import com.ss.android.ex.homepage.LightCourseListFragment
import ex.ui.anim.AnimListener

class LightCourseLoadingListener(private val fragment: LightCourseListFragment) : AnimListener {

    override fun onComplete() {
        ImmersiveUtils.setLightStatusBar(fragment.activity, true)
    }

    override fun onStart() {
        ImmersiveUtils.setLightStatusBar(fragment.activity, false)
    }

}
