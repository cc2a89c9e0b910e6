/*
 * Contract a verification screen exposes to its presenter: the host activity, loading, a
 * countdown, the phone number shown, and coded messages.
 */
package app.login.ui

import android.app.Activity
import ui.base.page.BasePresenter

interface VerifyView : BasePresenter.BaseView {
    val activity: Activity

    fun showLoading()

    fun showCountdown(time: Int)

    fun showPhoneNumber(mobile: String)

    fun showMessage(msg: String, code: Int)
}
