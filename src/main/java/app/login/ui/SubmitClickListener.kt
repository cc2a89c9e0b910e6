/*
 * Submits the verification code. On click it clears the confirm button's label, shows the progress
 * bar in its place, and hands the trimmed code to the activity's LoginPresenter for mobile login.
 */
package app.login.ui

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import app.login.presenter.LoginPresenter
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.VerifyIdentityActivity
import com.ss.android.ex.ui.widget.RoundTextView

class SubmitClickListener(private val activity: VerifyIdentityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The label and spinner change before the presenter call and are not restored anywhere in
        // this handler.
        activity.findViewById<RoundTextView>(R.id.tvConfirm).text = ""
        activity.findViewById<ProgressBar>(R.id.pbConfirm).visibility = View.VISIBLE
        val presenter: LoginPresenter = activity.mPresenter
        val authCode = activity.findViewById<EditText>(R.id.etAuthCode).text.toString()
        // Trimmed, so " 1234 " is sent as "1234"; an empty field is sent as "".
        presenter.loginWithMobile(authCode.trim())
    }
}
