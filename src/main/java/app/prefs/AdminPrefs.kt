/*
 * Exposes two read-only admin switches kept in the admin preference repository, each reading false
 * when never set.
 */
package app.prefs

private const val PREF_NAME = "ex.sp.admin"

internal object AdminPrefs : BasePrefs(PREF_NAME) {
    private const val ADMIN_USE_BOE = "admin_use_boe"
    private const val ADMIN_SEND_LOG_TO_ET = "admin_send_log_to_et"

    val isUseBoe: Boolean
        get() = getBoolean(ADMIN_USE_BOE, false)

    val isSendLogToEt: Boolean
        get() = getBoolean(ADMIN_SEND_LOG_TO_ET, false)
}
