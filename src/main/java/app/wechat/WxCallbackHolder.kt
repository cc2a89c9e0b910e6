/*
 * Holds one shared result callback in a settable global slot, and setting it replaces any earlier
 * callback.
 */
package app.wechat

object WxCallbackHolder {
    var callback: ResultCallback? = null
}
