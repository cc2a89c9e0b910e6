/*
 * Hides the cursor of the set-password screen's etAuthCode field while the soft keyboard is closed
 * and shows it while open, following the keyboard observer.
 */
package app.login.ui

import android.widget.EditText
import app.util.KeyboardVisibilityObserver
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.SetPasswordActivity

class SetPasswordCursorListener(private val activity: SetPasswordActivity) : KeyboardVisibilityObserver.KeyboardVisibilityListener {
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        activity.findViewById<EditText>(R.id.etAuthCode).isCursorVisible = visible
    }
}
