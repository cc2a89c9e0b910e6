/*
 * Global switch and listener list read by PageEventDispatcher; it starts disabled and empty.
 */
package app.web.pagelistener

object ListenerRegistry {
    @JvmField
    var enabled : Boolean = false
    @JvmField
    var listeners: List<PageListener> = ArrayList()

    fun getListeners(): List<PageListener> {
        return listeners
    }

    fun isEnabled(): Boolean {
        return enabled
    }
}
