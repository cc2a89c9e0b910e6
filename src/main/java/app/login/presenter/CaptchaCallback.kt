/*
 * Receives the typed captcha text so that a failed request can be retried.
 */
package app.login.presenter

/**
 * 类名：app.login.presenter.CaptchaCallback
 */
interface CaptchaCallback {
  fun onCaptchaInput(captcha: String)
}
