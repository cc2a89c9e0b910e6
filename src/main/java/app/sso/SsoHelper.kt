/*
 * Decides whether the SSO login must run again and passes the result to one stored callback.
 * authenticate keeps the callback. It then either asks LarkSSOManager to validate with the context
 * given to init, or reports success at once when the last success is recent. SsoLibraryAdapter
 * saves timestamps through this object and calls notifySuccess.
 */
package app.sso

import android.app.Activity
import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import sso.lark.LarkSSOManager

object SsoHelper {

    val isSsoAvailable: Boolean
        get() = true

    private var ssoCallback: SsoCallback? = null

    fun init(context: Context) {
        if (isSsoAvailable) {
            mContext = context
            LarkSSOManager.getInstance().setDepend(SsoLibraryAdapter())
        }
    }

    fun authenticate(callback: SsoCallback) {
        ssoCallback = callback
        if (isSsoAvailable) {
            if (isExpired()) {
                mContext?.let { LarkSSOManager.getInstance().tryValidate(it as Activity) }
            } else {
                ssoCallback?.onSuccess()
            }
        } else {
            ssoCallback?.onSuccess()
        }
    }

    val lastSsoTimestamp: Long
        get() {
            val result = SsoPrefs.readLong("sp_sso_timestamp", 0)
            Log.d("SSODependHelper", "getLastSSOTimestamp=$result")
            return result
        }

    fun saveSsoTimestamp(ts: Long) {
        SsoPrefs.writeLong("sp_sso_timestamp", ts)
        Log.d("SSODependHelper", "saveSSOTimestamp=$ts")
    }

    fun isExpired(): Boolean {
        val lastTimestamp = lastSsoTimestamp
        // The login counts as expired when no timestamp was saved or more than 30 days
        // (2,592,000,000 ms) have passed. A success 29 days ago still counts as valid.
        return lastTimestamp == 0L || System.currentTimeMillis() - lastTimestamp > TimeUnit.DAYS.toMillis(
            30
        )
    }

    fun notifySuccess() {
        ssoCallback?.onSuccess()
    }

    var mContext: Context? = null

    /**
     * Clears the context and callback, so a later notifySuccess does nothing until authenticate is
     * called again.
     */
    fun onDestroy() {
        mContext = null
        ssoCallback = null
    }
}
