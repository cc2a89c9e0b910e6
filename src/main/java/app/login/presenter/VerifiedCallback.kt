/*
 * Runs when the secure-auth check passes, so that the blocked request can be repeated.
 */
package app.login.presenter

/**
 * 类名：app.login.presenter.VerifiedCallback
 */
interface VerifiedCallback {
  fun onVerified()
}
