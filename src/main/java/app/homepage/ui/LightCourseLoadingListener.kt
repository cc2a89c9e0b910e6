package app.homepage.ui

import app.util.StatusBarUtils
import com.ss.android.ex.homepage.LightCourseListFragment
import ex.ui.anim.AnimListener

/**
 * Non-light status bar while the loading animation runs, light once it completes.
 */
class LightCourseLoadingListener(private val fragment: LightCourseListFragment) : AnimListener {

    override fun onComplete() {
        StatusBarUtils.setLightStatusBar(fragment.activity, true)
    }

    override fun onStart() {
        StatusBarUtils.setLightStatusBar(fragment.activity, false)
    }

}
