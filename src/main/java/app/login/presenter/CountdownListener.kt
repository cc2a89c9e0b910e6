/*
 * Forwards each countdown tick to the verify view so it can display the remaining count.
 */
package app.login.presenter

import account.verify.CountdownTimer
import app.login.ui.VerifyView

/**
 * 类名：app.login.presenter.CountdownListener
 */
class CountdownListener(private val view: VerifyView) : CountdownTimer.CountdownListener {
  override fun onTick(countdown: Int) {
    view.showCountdown(countdown)
  }
}
