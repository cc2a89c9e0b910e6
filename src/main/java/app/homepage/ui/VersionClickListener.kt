/*
 * Hidden version reveal: each tap bumps the about activity's tapCount, and every fifth tap makes
 * the version info text visible and fills it in.
 */
package app.homepage.ui

import android.view.View
import android.widget.TextView
import com.ss.android.ex.homepage.AboutActivity
import com.ss.android.ex.homepage.R

class VersionClickListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.tapCount = activity.tapCount + 1
        // The count resets to 0 on each reveal, so taps 5, 10 and 15 each set the text again.
        if (activity.tapCount >= 5) {
            activity.tapCount = 0  ; activity.findViewById<TextView>(R.id.tvVersionInfo)?.visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvVersionInfo)?.text = activity.getVersionInfo()
        } }
}
