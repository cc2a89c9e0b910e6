/*
 * Places the uncheck tip image relative to the privacy checkbox on the one-key login screen, for
 * use as a deferred Runnable.
 */
package app.login.ui

import android.widget.CheckBox
import android.widget.ImageView
import app.util.ScreenUtil
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.OnekeyLoginActivity

class CheckTipPositionTask(private val activity: OnekeyLoginActivity) : Runnable {
    override fun run() {
        val view = activity.findViewById<ImageView>(R.id.ivUncheckTip)
        val checkBox = activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy)
        // place the tip 38dp before the checkbox's left edge
        val left = checkBox.left - ScreenUtil.dpToPx(38f)
        ScreenUtil.setViewMarginStart(view, left)
    }
}
