/*
 * Runnable that calls collectSubscribers with the map, callback and start time captured when it is
 * built, so init can run collection on a new thread.
 */
package bridge.core

internal class InitTask (
    private val map: HashMap<Class<*>, SubscriberInfo>,
    private val callback: BridgeInitializer.InitCallback?,
    private val beginTime: Long
): Runnable {
    override fun run() {
        BridgeInitializer.collectSubscribers(map, callback, beginTime)
    }
}
