/*
 * Keeps the normal login screen in step with edits to the auth code field. After each change it
 * may toggle the password clear button, then asks the activity to re-check whether login can
 * proceed.
 */
package app.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.NormalLoginActivity

class AuthCodeTextWatcher(private val activity: NormalLoginActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // the clear button is only toggled for login type 3
        if (activity.type == 3) {
            val password = activity.findViewById<EditText>(R.id.etAuthCode).text.toString()
            // Whitespace-only input counts as empty, so "   " hides the clear button just as ""
            // does.
            if (password.trim().isEmpty()) {
                activity.findViewById<ImageView>(R.id.ivClearPassword).visibility = View.GONE
            } else {
                activity.findViewById<ImageView>(R.id.ivClearPassword).visibility = View.VISIBLE
            }
        }
        // Runs for every login type and every edit, including deletions, after any clear button
        // update.
        activity.validateLoginInput()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
