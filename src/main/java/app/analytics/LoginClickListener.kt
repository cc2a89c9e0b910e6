/*
 * Click handler that looks up the LoginApi service when clicked and starts login with the pop_up
 * source; if no service is found, the click does nothing.
 */
package app.analytics

import android.content.Context
import android.view.View
import service.lookup.resolveService
import com.ss.android.ex.login.api.LoginApi

class LoginClickListener(
    private val context: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        val loginApi = LoginApi::class.resolveService()
        if (loginApi != null) {
            loginApi.launchLogin(
                context,
                fromPosition = "pop_up"
            )
        }
    }
}
