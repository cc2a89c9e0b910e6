/*
 * Exposes account operations as one object that forwards each call and property read to a single
 * AccountManagerImpl instance, taken once when the object is first used. setup passes a Context to
 * the session loader, and addListener and handleMessage route callbacks and login result messages
 * to the manager. init separately configures the SDK and the one-click login module.
 */
package app.account

import account.callback.AuthCallback
import android.content.Context
import android.os.Message
import app.auth.request.util.OneClickModule
import app.auth.request.util.RequestConfig
import app.autodispose.ExAppContext
import sdk.SdkConfig

object AccountFacade : AccountService {
    val impl = AccountManagerImpl.instance()

    override fun setup(context: Context) {
        impl.loadSession(context)
    }

    override fun addListener(listener: AuthCallback) {
        impl.setCallback(listener)
    }

    override fun handleMessage(msg: Message) {
        impl.handleLoginResult(msg)
    }

    val userId: Long get() = impl.userId

    override fun logout(force: Boolean) {
        impl.logout(force)
    }

    /**
     * Registers the SDK network and settings providers before building the one-click module, which
     * is started with the context from ExAppContext, not with the one passed to setup.
     */
    fun init() {
        SdkConfig.setNetworkConfig(AppNetworkConfig())
        SdkConfig.setSettingsProvider(SdkSettingsProvider)
        OneClickModule(RequestConfig().apply {
            setAuthParams("YOUR_APP_ID_1", "YOUR_APP_KEY_1")
            setNumberParams("YOUR_APP_ID_2", "YOUR_APP_KEY_2")
            setTokenParams("YOUR_APP_ID_3", "YOUR_APP_KEY_3")
            setMonitor(OsInfoReporter)
        }).init(ExAppContext.getContext())
    }

    val isLogin: Boolean
        get() = impl.isLogin

    val mobileMaskNo: String
        get() = impl.mobileMaskNo

    val userIdStr: String
        get() = impl.userIdStr

    /**
     * Validity comes from whether the manager has a password, not from isLogin.
     */
    override val isSessionValid: Boolean
        get() = impl.hasPassword()
}
