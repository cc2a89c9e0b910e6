package app.login.presenter

import account.verify.CountdownTimer
import app.login.ui.LoginView

/**
 * Passes each countdown tick of the resend timer to the login view.
 */
class CaptchaCountdownListener(private val view: LoginView) : CountdownTimer.CountdownListener {
  override fun onTick(countdown: Int) {
    view.showCountdown(countdown)
  }
}
