/*
 * Receives a single notice once SSO authentication has passed or was not needed.
 */
package app.sso

interface SsoCallback {
    fun onSuccess()
}
