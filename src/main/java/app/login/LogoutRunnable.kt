package app.login

import app.autodispose.ExAppContext
import com.ss.android.ex.login.LoginImpl

/**
 * After a logout the user did not ask for, opens the login screen again from the application
 * context.
 */
object LogoutRunnable : Runnable {
  override fun run() {
    LoginImpl.launchLogin(ExAppContext.getContext())
  }
}
