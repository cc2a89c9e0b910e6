package common.app.base.module.login.ui

import android.text.Editable
import android.text.TextWatcher
import com.ss.android.ex.login.view.VerifyIdentityActivity

/**
 * Refreshes the identity check confirm button whenever the SMS code changes.
 */
class AuthCodeTextWatcher(private val activity: VerifyIdentityActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.updateConfirmButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
