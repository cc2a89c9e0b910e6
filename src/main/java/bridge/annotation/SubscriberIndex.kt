package bridge.annotation

import bridge.core.SubscriberInfo

/**
 * The collected bridge index: module class to its bridge methods. Set once the indexes have been
 * read (BridgeInitializer), read when a page calls a method.
 */
object SubscriberIndex {
    @Volatile
    private var index: Map<Class<*>, SubscriberInfo> = emptyMap()

    fun setSubscriberInfoIndex(map: Map<Class<*>, SubscriberInfo>) {
        index = HashMap(map)
    }

    fun getSubscriberInfo(clazz: Class<*>): SubscriberInfo? {
        var c: Class<*>? = clazz
        while (c != null) {
            index[c]?.let { return it }
            c = c.superclass
        }
        return null
    }
}
