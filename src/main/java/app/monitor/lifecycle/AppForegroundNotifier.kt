/*
 * Broadcasts foreground and background changes to the listeners list; iterating a copy lets a
 * listener remove itself during a callback.
 */
package app.monitor.lifecycle

object AppForegroundNotifier {
    @JvmField
    val listeners = ArrayList<ForegroundListener>()

    fun notifyBackground() {
        for (listener in listeners.toTypedArray()) {
            listener.onBackground()
        }
    }

    fun notifyForeground() {
        for (listener in listeners.toTypedArray()) {
            listener.onForeground()
        }
    }
}
