/*
 * Ties the one-key login button to the privacy checkbox. Checking enables the login button and
 * hides the uncheck tip. Unchecking disables the button and shows the tip. The two views therefore
 * always reflect the current checked state.
 */
package app.login.ui

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.OnekeyLoginActivity
import com.ss.android.ex.ui.sound.ExTextView

class OnekeyCheckedListener(private val activity: OnekeyLoginActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.findViewById<ExTextView>(R.id.tvLogin).isEnabled = isChecked
        activity.findViewById<ImageView>(R.id.ivUncheckTip).visibility = if (isChecked) View.GONE else View.VISIBLE
    }
}
