package app.homepage.ui

import app.util.StatusBarUtils
import com.ss.android.ex.homepage.HomeFragment
import ex.ui.anim.AnimListener

/**
 * Non-light status bar while the loading animation runs, light once it completes.
 */
class HomeLoadingListener(private val fragment: HomeFragment) : AnimListener {
    override fun onComplete() {
        StatusBarUtils.setLightStatusBar(fragment.activity, true)  }

    override fun onStart() {
        StatusBarUtils.setLightStatusBar(fragment.activity, false) }
}
