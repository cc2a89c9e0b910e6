/*
 * Appends one event to TimeAxisManager's shared queue, dropping the oldest entry once the queue
 * holds 1999 or more. PAUSE and END also prune expired events.
 */
package app.stat.timeline

import com.tt.android.qualitystat.duration.TimeAxisManager

/**
 * record user event into timeline.
 */
internal class TimelineRecordTask(private val event: TimeAxisManager.UserTimeEvent) : Runnable {
    override fun run() {
        // 时间轴已满时丢弃最旧的事件
        if (TimeAxisManager.eventQueue.size >= 1999) {
            TimeAxisManager.eventQueue.removeFirst()
        }
        TimeAxisManager.eventQueue.addLast(event)
        // On END, expired events are pruned before matching, so matchEventAndReport only sees what
        // remains.
        when (event.type) {
            TimeAxisManager.EventType.PAUSE -> {
                TimeAxisManager.cleanExpired()
            }
            TimeAxisManager.EventType.END -> {
                TimeAxisManager.cleanExpired()
                TimeAxisManager.matchEventAndReport()
            }
            else -> {
            }
        }
    }
}
