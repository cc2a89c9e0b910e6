package client.app.biz.ex.login.ui

import android.text.Editable
import android.text.TextWatcher
import com.ss.android.ex.login.view.SetPasswordActivity

/**
 * Refreshes the set-password confirm button whenever the SMS code changes.
 */
class AuthCodeTextWatcher(private val activity: SetPasswordActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        SetPasswordActivity.refreshConfirmButton(activity)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
