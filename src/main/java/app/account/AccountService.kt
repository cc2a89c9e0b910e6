package app.account

import account.callback.AuthCallback
import android.content.Context
import android.os.Message

/**
 * The account entry the app talks to: loads the stored session, takes the login result message,
 * logs out, and tells whether the session is usable.
 */
interface AccountService {
    fun setup(context: Context)

    fun addListener(listener: AuthCallback)

    fun handleMessage(msg: Message)

    fun logout(force: Boolean)

    val isSessionValid: Boolean
}
