/*
 * Keeps the set-password screen in step with edits to the password field. It toggles the clear
 * button, then calls the activity's static refreshConfirmButton so the confirm button reflects the
 * new text.
 */
package app.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.SetPasswordActivity

class PasswordTextWatcher(private val activity: SetPasswordActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val password = activity.findViewById<EditText>(R.id.etPassword).text.toString()
        // Trimmed first, so "   " counts as empty and hides the clear button.
        if (password.trim().isEmpty()) {
            activity.findViewById<ImageView>(R.id.ivClearPassword).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.ivClearPassword).visibility = View.VISIBLE
        }
        // Called on every edit, including one that clears the field, after the clear button has
        // been updated.
        SetPasswordActivity.refreshConfirmButton(activity)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
