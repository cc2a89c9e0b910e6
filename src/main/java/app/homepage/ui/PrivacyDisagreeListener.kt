/*
 * Disagree-button handler: it shows a global toast whose message is formatted with the app name
 * and reports a 'disagree' click. It records no consent and does not dismiss the dialog itself.
 */
package app.homepage.ui

import android.content.Context
import android.content.DialogInterface
import app.autodispose.AppConstants
import app.homepage.tabhome.analytics.TabEventTracker
import app.util.ToastUtils
import com.ss.android.ex.homepage.R

class PrivacyDisagreeListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ToastUtils.showToastGlobal(context.getString(R.string.app_privacy_toast, AppConstants.APP_NAME))
        TabEventTracker.reportPersonalInfoClick("disagree") }
}
