/*
 * Loading-animation listener that turns the light status bar off when the home fragment's
 * animation starts and back on when it completes.
 */
package app.homepage.ui

import app.util.ImmersiveUtils
import com.ss.android.ex.homepage.HomeFragment
import ex.ui.anim.AnimListener

class HomeLoadingListener(private val fragment: HomeFragment) : AnimListener {
    override fun onComplete() {
        ImmersiveUtils.setLightStatusBar(fragment.activity, true)  }

    override fun onStart() {
        ImmersiveUtils.setLightStatusBar(fragment.activity, false) }
}
