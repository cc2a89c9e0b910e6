package app.analytics

import android.content.Context
import android.view.View
import app.service.resolveService
import com.ss.android.ex.login.api.LoginApi

class LoginClickListener(
    private val context: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        // If no login service resolves, the click does nothing.
        val loginApi = resolveService(LoginApi::class)
        if (loginApi != null) {
            // Source tag marks this as the pop-up entry.
            loginApi.launchLoginWithDefaults(
                context,
                source = "pop_up"
            )
        }
    }
}
