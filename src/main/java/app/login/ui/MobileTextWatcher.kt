/*
 * Reacts to edits of the mobile number on the normal login screen. Spaces are stripped before any
 * check. It enables the send-code button for a valid number, triggers a mobile check at 11
 * characters, toggles the clear button, and finally re-validates the whole login form.
 */
package app.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import account.verify.Validator
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.NormalLoginActivity

class MobileTextWatcher(private val activity: NormalLoginActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val mobile = activity.findViewById<EditText>(R.id.etMobileNo).text.toString().replace(" ", "")
        // The send-code button's enabled state is changed only while its label equals
        // send_auth_code; under any other label it is left as is.
        if (activity.findViewById<TextView>(R.id.tvSendAuthCode).text.toString() == activity.getString(R.string.send_auth_code)) {
            activity.findViewById<TextView>(R.id.tvSendAuthCode).isEnabled = Validator.isValidMobile(mobile)
        }
        // Counted after spaces are removed, so "123 4567 8901" has length 11 and triggers the
        // check.
        if (mobile.length == 11) {
            activity.checkMobileInput()
        }
        // Not trimmed, but spaces are already gone, so a space-only entry hides the clear button.
        if (mobile.isEmpty()) {
            activity.findViewById<ImageView>(R.id.ivClearMobileNo).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.ivClearMobileNo).visibility = View.VISIBLE
        }
        activity.validateLoginInput()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
