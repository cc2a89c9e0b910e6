/*
 * Delivers a single integer result code to the code waiting for an outcome.
 */
package app.wechat

interface ResultCallback {
    fun onResult(result: Int)
}
