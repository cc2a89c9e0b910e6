/*
 * Runnable that hides the main activity's tips layout. If that view is absent, the ?. call skips
 * the change.
 */
package app.homepage.ui

import android.view.View
import android.widget.RelativeLayout
import com.ss.android.ex.homepage.MainActivity
import com.ss.android.ex.homepage.R

class MainTipsHider(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.findViewById<RelativeLayout>(R.id.layTipsMain)?.visibility = View.GONE }
}
