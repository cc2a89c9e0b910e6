/*
 * Contract a login screen implements for its presenter: the host activity, a disposable holder,
 * and callbacks for sent codes, countdown updates, field errors and coded messages.
 */
package app.login.ui

import android.app.Activity
import ui.base.page.BasePresenter
import com.ss.android.ex.apputil.ExAutoDisposable

interface LoginView : BasePresenter.BaseView {
    val activity: Activity

    val disposable: ExAutoDisposable

    fun showSendCodeDone()

    fun updateCountdown(enable: Boolean, time: Long)

    fun showCountdown(time: Int)

    fun showMobileError(error: String)

    fun showAuthError(error: String)

    fun showMessage(msg: String, code: Int)
}
