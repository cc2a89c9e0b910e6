package app.network.adapter

import app.account.AccountFacade
import app.prefs.AdminPrefs

/**
 * The environment and account facts network and player code ask for: the web base URL (staging
 * when the admin "use BOE" switch is on), and whether media may be cached, which is allowed for
 * signed-in users.
 */
class LoginProvider {
    companion object {
        private const val BASE_URL = "https://web.example"
        private const val BASE_URL_TEST = "https://web-staging.example"

        @JvmStatic
        fun isTestEnv(): Boolean = AdminPrefs.isUseBoe

        @JvmStatic
        fun getBaseUrl(): String = if (isTestEnv()) BASE_URL_TEST else BASE_URL

        @JvmStatic
        fun isLogin(): Boolean = AccountFacade.isLogin

        /** Whether the player keeps a data-loader cache: only for signed-in users. */
        @JvmStatic
        fun shouldCheckLogin(): Boolean = isLogin()

        @JvmStatic
        fun isCacheEnabled(): Boolean = isLogin()

        @JvmStatic
        fun isCacheAllowed(): Boolean = isLogin()

        @JvmStatic
        fun shouldCacheVideo(): Boolean = isLogin()
    }
}
