package app.stat.timeline

import com.tt.android.qualitystat.duration.TimeAxisManager

/**
 * record user event into timeline.
 */
internal class TimelineRecordTask(private val event: TimeAxisManager.UserTimeEvent) : Runnable {
    override fun run() {
        // 时间轴已满时丢弃最旧的事件
        if (TimeAxisManager.events.size >= 1999) {
            TimeAxisManager.events.removeFirst()
        }
        // The event is added before PAUSE or END is handled, so a flush on END includes it.
        TimeAxisManager.events.addLast(event)
        when (event.type) {
            TimeAxisManager.EventType.PAUSE -> {
                TimeAxisManager.pauseTimeline()
            }
            TimeAxisManager.EventType.END -> {
                TimeAxisManager.pauseTimeline()
                TimeAxisManager.flushEvents()
            }
            else -> {
            }
        }
    }
}
