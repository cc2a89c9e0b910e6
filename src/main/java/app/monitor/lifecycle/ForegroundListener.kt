/*
 * Receives foreground and background notifications dispatched by AppForegroundNotifier.
 */
package app.monitor.lifecycle

interface ForegroundListener {
    fun onForeground()
    fun onBackground()
}
