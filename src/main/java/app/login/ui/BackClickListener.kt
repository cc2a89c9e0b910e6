/*
 * Sends any click on the attached view to the verification activity's onBackPressed; the clicked
 * view itself is ignored.
 */
package app.login.ui

import android.view.View
import com.ss.android.ex.login.view.VerifyIdentityActivity

class BackClickListener(private val activity: VerifyIdentityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
