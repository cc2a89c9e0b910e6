/*
 * Long-valued read and write helpers over the SSO repository, used for the last success timestamp.
 */
package app.sso

import app.prefs.BasePrefs

private const val PREF_NAME = "ex.sp.larksso"

internal object SsoPrefs : BasePrefs(PREF_NAME) {

    fun writeLong(key: String, value: Long) = save(key, value)

    fun readLong(key: String, defValue: Long) = getLong(key, defValue)
}
