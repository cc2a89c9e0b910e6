/*
 * Hides the auth code field's cursor while the soft keyboard is closed and shows it while open,
 * following each visibility change reported by the keyboard observer.
 */
package app.login.ui

import android.widget.EditText
import app.util.KeyboardVisibilityObserver
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.NormalLoginActivity

class AuthCodeCursorListener(private val activity: NormalLoginActivity) : KeyboardVisibilityObserver.KeyboardVisibilityListener {
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        activity.findViewById<EditText>(R.id.etAuthCode).isCursorVisible = visible
    }
}
