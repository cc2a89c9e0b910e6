/*
 * Suppresses repeated events for each event type. Each type name keeps the last event string and
 * the time it was seen, and a call counts as a duplicate only when the same string comes back
 * within the given interval in milliseconds.
 */
package app.stat.debug

import java.util.concurrent.ConcurrentHashMap

/**
 *
 * Desc: 事件去重工具
 *
 */
object EventDeduplicator {
    // 缓存的事件:<eventName, <eventString、timestamp>> 键是事件名，值是<eventString、timestamp>
    private val lastEventMap: ConcurrentHashMap<String, Pair<String, Long>> = ConcurrentHashMap()

    fun clearEventRecord(eventTypeName: String) {
        if (lastEventMap.containsKey(eventTypeName)) {
            lastEventMap.remove(eventTypeName)
        }
    }

    /**
     * 事件去重
     *
     * @param eventTypeName 事件类型名
     * @param eventString 事务，同一类事件可能类型名相同，但是事务必须不同才上报
     */
    fun isDuplicateEvent(eventTypeName: String, eventString: String, interval: Int): Boolean {
        if (interval <= 0) return false
        val timestamp = System.currentTimeMillis()
        if (lastEventMap.containsKey(eventTypeName)) {
            val lastEvent = lastEventMap[eventTypeName]
            if (lastEvent != null) {
                val sameAffair = lastEvent.first == eventString
                val sameInterval = timestamp - lastEvent.second < interval
                // The record is refreshed even for a duplicate, so the window slides: with
                // interval 1000, calls at 0, 600 and 1500 ms return false, true, true.
                lastEventMap[eventTypeName] = Pair(eventString, timestamp)
                return sameAffair && sameInterval
            }
        }
        lastEventMap[eventTypeName] = Pair(eventString, timestamp)
        return false
    }
}
