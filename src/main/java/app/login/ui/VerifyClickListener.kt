/*
 * Asks the verification activity to request an auth code on each click; the clicked view is
 * ignored.
 */
package app.login.ui

import android.view.View
import com.ss.android.ex.login.view.VerifyIdentityActivity

class VerifyClickListener(private val activity: VerifyIdentityActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.requestAuthCode()
    }
}
