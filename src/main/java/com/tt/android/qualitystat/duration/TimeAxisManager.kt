/*
 * Keeps a bounded in-memory timeline of scene START, PAUSE, CONTINUE and END events, pairs them to
 * measure how long a scene was active, and reports that duration. onSceneStart and onSceneEnd drop
 * repeats, track currentScene and emit events in pairs (PAUSE then START, END then CONTINUE). Each
 * event gets an increasing index from indexCounter and is handed to a TimelineRecordTask on a
 * single-thread executor. matchEventAndReport and cleanExpired both lock this object: the first
 * takes the newest unused closing event, finds its opening event, marks them Used and reports, and
 * the second trims the queue by age and length.
 */
package com.tt.android.qualitystat.duration

import app.stat.config.StatConfigManager
import app.stat.debug.EventDeduplicator
import app.stat.debug.MonitorReporter
import app.stat.debug.StatLogger
import app.stat.debug.copyInto
import app.stat.scene.SceneInfo
import app.stat.timeline.IndexComparator
import app.stat.timeline.SceneReporter
import app.stat.timeline.TimelineRecordTask
import com.tt.android.qualitystat.constants.UserScene
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger

/**
 * 事件在时间轴上的管理：时间轴队列、事件入队、匹配事件、事件使用状态、事件过期
 */
object TimeAxisManager {

    // 事件时间轴记录
    internal val eventQueue = LinkedBlockingDeque<UserTimeEvent>(2000)

    // 当前场景
    var currentScene: SceneInfo = UserScene.System.App

    // 时间轴事件的自增索引
    private val indexCounter = AtomicInteger(1)

    /**
     * One worker thread runs the TimelineRecordTask jobs one at a time, in the order addEvent
     * submitted them.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun clearQueue() {
        eventQueue.clear()
    }

    // 清除过期的事件
    @Synchronized
    fun cleanExpired() {
        val now = currentTime()
        val expire = StatConfigManager.getConfig().cacheDuration()
        val size = StatConfigManager.getConfig().cacheSize()
        val isExpire = eventQueue.any { now - it.timestamp > expire }
        // Trims only when some event is older than cacheDuration or the queue holds more than
        // cacheSize events. If cacheSize is not negative, an empty queue always returns here, so
        // eventQueue.first below never meets an empty deque.
        if (!isExpire && eventQueue.size <= size) {
            StatLogger.info("没有需要清理的时间记录, current queue size: ${eventQueue.size}")
            return
        }
        // 清理过期的事件以及队列前半部分的事件
        // 获取时间轴上的队头index
        val header = eventQueue.first.index
        // 保留的起始index：队头index加上队列长度的一半
        val tail = header + eventQueue.size / 2
        // Drops every event whose index is below tail, plus any newer event that has expired.
        // Example: indices 10..19 give header 10 and tail 15, so 10..14 go whatever their age, and
        // 15..19 go only if older than expire.
        val deleteEvent = eventQueue.filter { !(it.index >= tail && now - it.timestamp <= expire) }
        // 检测已删除的事件之中, 是否包含了未使用的onStart和onEnd事件
        val suspectList = deleteEvent.filter {
            (it.type == EventType.START || it.type == EventType.END) && it.status == EventStatus.Init
        }
        // Only START or END events still in Init are reported as abnormal; PAUSE, CONTINUE and
        // Used events are removed without a report.
        suspectList.forEach {
            // 上报异常事件
            MonitorReporter.reportAbnormalEvent(
                it.scene.mainScene,
                it.scene.scene,
                it.type.name,
                it.status.name,
                it.extra
            )
        }
        val indexList = deleteEvent.map { it.index }
        StatLogger.info("开始清理过期的时间记录, index list = $indexList")
        // removeAll matches by equals, which checks identity first, so the filtered instances are
        // removed even though equals also compares status.
        eventQueue.removeAll(deleteEvent)
    }

    /**
     * Also the default timestamp of every UserTimeEvent, so durations are wall-clock millisecond
     * differences.
     */
    fun currentTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Measures at most one span per call, ending at the newest Init END or PAUSE. It returns
     * without reporting if there is no closer, no usable opener, a repeated END, too few unused
     * events in the span, or a duration below minStatDuration.
     */
    @Synchronized
    fun matchEventAndReport() {
        val availableList = eventQueue.filter { it.status == EventStatus.Init }
        // The closing event is the latest unused END or PAUSE; a queue with none of them returns
        // here.
        val end = availableList.lastOrNull { it.type == EventType.END || it.type == EventType.PAUSE } ?: return
        val start = when {
            // S(start) . . P(pause) . C(continue) . E(end)
            end.type == EventType.PAUSE ->
                availableList.lastOrNull { it.index < end.index && it.type == EventType.START }

            // start . . . . S(start) .  . .   P(pause) .  . C(continue) . E(end)
            // start . . . .         S(start) . E(end)
            // start . . . . S(start) . . . . E(end)
            end.type == EventType.END -> {
                // An END first looks for the latest unused START of its own scene. Failing that,
                // it takes whatever event directly precedes it in the whole queue, of any type,
                // scene or status.
                availableList.lastOrNull {
                    it.index < end.index && it.type == EventType.START && it.scene == end.scene
                } ?: eventQueue.lastOrNull { it.index < end.index }
            }

            else -> null
        } ?: return
        if (start.type == EventType.PAUSE) {
            // 这种情况不应该存在，谁把时间轴搞成 Pause ... End
            // 直接丢弃
            return
        }
        // start . . . . . E(end)
        // start . . . . S(start) . . .
        if ((start.type == EventType.START && end.type == EventType.PAUSE) ||
            (start.type == EventType.CONTINUE && end.type == EventType.END)
        ) {
            // A PAUSE closer can only be paired with a START, so every PAUSE-closed attempt stops
            // here. An END goes on only when its opener is a START or an END.
            return
        }
        StatLogger.debug("开始进行埋点匹配:$end")
        // start(s)...........pause(p)----->continue(c)..........end(e)
        // 如果用检测的是埋点是否重复, 简便方法如下:
        // 1.end之前找最近的start event
        // 2.检测是否存在另一个end匹配这个start，如果存在，就是重复埋点的情况：直接丢掉，not report
        if (end.type == EventType.END) {
            // This search covers the whole queue, Used events included. An END counts as repeated
            // when a same-scene END already sits between its nearest same-scene START and itself.
            val startBeforeEnd =
                eventQueue.lastOrNull { it.index < end.index && it.type == EventType.START && it.scene == end.scene }
            if (startBeforeEnd != null &&
                eventQueue.any { it.index > startBeforeEnd.index && it.index < end.index && it.type == EventType.END && it.scene == end.scene }
            ) {
                // 存在另一个end埋点, 并且是对应同一个start埋点，那么就是重复的end, not report
                StatLogger.warn("结束匹配，重复的结束事件 : $end")
                return
            }
        }
        // 找到这个start到end中间满足条件的埋点
        // 注意这种，start1 . . . . . . . . start2 . . . . . . . . end1/pause1. . ..continue1 end2
        // 匹配到的脏数据事件如下
        // s1=>s2=>p1=>c1=>==>(e1,e2)
        // 注意上面的事件只匹配一次, 匹配到的事件将被置为Used状态
        val startEndList = availableList.filter { it.index in start.index..end.index }
        // The end event is always in this list. A size of 1 means the opener is already Used or
        // nothing unused lies between them, as can happen with the fallback opener.
        if (startEndList.size <= 1) {
            // 意味着没有匹配到正确的开始
            StatLogger.warn("匹配失败：没有匹配到正确的开始")
            return
        }
        // 注意，PAUSE取匹配到的第一个事件，CONTINUE取匹配到的最后一个事件
        val pause = startEndList.firstOrNull { it.type == EventType.PAUSE } ?: end
        val continueEvent = startEndList.lastOrNull { it.type == EventType.CONTINUE } ?: end
        val trace = listOf(start, pause, continueEvent, end).sortedWith(IndexComparator())
            .joinToString(prefix = " --*--> ", separator = " ----> ", postfix = " --*--> ") {
                StringBuilder().apply {
                    if (start.index == it.index) append("S=")
                    if (pause.index == it.index) append("P=")
                    if (continueEvent.index == it.index) append("C=")
                    if (end.index == it.index) append("E=")
                    append("(${it.index},${it.type},${it.scene.scene},diff=${it.timestamp - start.timestamp})")
                }
            }
        StatLogger.info(trace)
        var sp = pause.timestamp - start.timestamp // onStart到onPause的时长
        var ce = end.timestamp - continueEvent.timestamp // onContinue到onEnd的时长
        // Example: S=0, P=300, C=500, E=900 gives sp=300 and ce=400, so the total is 700. If C
        // comes before P (say C=100, P=300), only sp=300 counts.
        var duration = if (pause.timestamp < continueEvent.timestamp) {
            // p < c, 比如 S . . . P . . . C . . . E
            // sp和ce都存在, 所以需要将两段的结果相加
            (sp + ce).also {
                StatLogger.info("SP=$sp, CE=$ce, total= SP + CE =$it")
            }
        } else {
            StatLogger.info("SP=$sp, CE=$ce, total= SP = $sp")
            // p >= c, 那么直接上报sp, 比如 S . . .C . . .P . . .E
            sp
        }
        // Short spans are still marked Used, so they are not matched again or flagged as abnormal
        // when cleaned.
        if (duration < StatConfigManager.getConfig().minStatDuration) {
            StatLogger.info("DO NOT report : total($duration) < minStatDuration(${StatConfigManager.getConfig().minStatDuration})")
            // These events are marked Used so they are not matched again or reported when cleaned.
            listOf(start, pause, continueEvent, end).forEach { it.status = EventStatus.Used }
            return
        }
        // When the opener is the fallback END, the scene is taken from the closing END instead.
        val reportScene = if (start.type == EventType.START) start else end
        val mergeExtra = JSONObject().apply {
            copyInto(start.extra)
            copyInto(end.extra)
        }
        // 更新所有埋点状态为Used, 下次不使用这些事件
        listOf(start, pause, continueEvent, end).forEach { it.status = EventStatus.Used }
        // 上报统计结果
        SceneReporter.reportScene(
            reportScene.scene,
            duration.toInt(),
            start.type,
            end.type,
            mergeExtra
        )
    }

    /**
     * An END is ignored when its scene differs from currentScene, unless either scene is a System
     * scene. An END never changes currentScene.
     */
    fun onSceneEnd(scene: SceneInfo, extra: JSONObject?) {
        if (currentScene != scene
            && !UserScene.System.values().contains(scene)
            && !UserScene.System.values().contains(currentScene)
        ) {
            // 有可能出现 start1,end1,start2,end2这种逻辑, start2开始的时候会pause前一个includeActivity并将currentScene替换为include的scene
            // 等到 end2的时候，收到的scene是include的场景，这个场景和currentScene不一致, 就丢弃这个end事件
            // 特殊白名单情况：system事件直接put到队列中, 不操作currentScene
            StatLogger.info("* currentScene[${currentScene.scene}] != [${scene.scene}] , do not add end process !")
            return
        }
        // The key uses the string form of extra, so the same scene with different extras is not
        // treated as a duplicate.
        val key = "${scene.scene}_$extra"
        val intervalMs = StatConfigManager.getConfig().endIntervalMs()
        val isDuplicate = EventDeduplicator.isDuplicateEvent(
            EventType.END.name,
            key,
            intervalMs
        )
        // A repeat of the same key within endIntervalMs emits nothing, and the START record is
        // kept.
        if (isDuplicate) {
            StatLogger.warn("END event interval less than $intervalMs ms ,and it's same as last event: $key")
            return
        }
        // 清除START事件的记录, 收到END事件后, 就不应该过滤掉下一个START事件了
        EventDeduplicator.clearEventRecord(EventType.START.name)
        // 进入这里说明是页面切换, 先发送一轮onEnd事件, 再发送一轮onContinue事件
        addEvent(EventType.END, scene, extra)
        // onEnd事件后需要增加一个时间轴事件，否则再次进入页面后，和start事件间隔了一个end,这就被当作重复埋点了
        addEvent(EventType.CONTINUE, UserScene.System.Event)
    }

    /**
     * The order matters: the PAUSE is queued before currentScene changes, then the START for the
     * new scene.
     */
    fun onSceneStart(scene: SceneInfo, extra: JSONObject?) {
        val key = "${scene.scene}_$extra"
        val intervalMs = StatConfigManager.getConfig().startIntervalMs()
        val isDuplicate = EventDeduplicator.isDuplicateEvent(
            EventType.START.name, key, intervalMs
        )
        // A repeated START still moves currentScene to this scene, so a later END from it passes
        // the scene check in onSceneEnd.
        if (isDuplicate) {
            // 如果是重复的start, 就不用再发送Pause,Start事件了
            currentScene = scene
            StatLogger.warn("START event interval less than $intervalMs ms ,and it's same as last event: $key")
            return
        }
        // 清除END事件的记录, 收到START事件后, 就不应该过滤掉下一个END事件了
        EventDeduplicator.clearEventRecord(EventType.END.name)
        // 进入这里说明有一个新的页面start了
        // 先发送一轮onPause事件，注意需要在前台的业务事件同样需要暂停，归因为System.Event
        addEvent(EventType.PAUSE, UserScene.System.Event)
        currentScene = scene
        // 再发送一轮onStart事件
        addEvent(EventType.START, scene, extra)
    }

    /**
     * Timestamp and index are taken here on the caller's thread, not when the executor runs the
     * task.
     */
    fun addEvent(type: EventType, scene: SceneInfo, extra: JSONObject? = null) {
        postEvent(UserTimeEvent(type, scene, extra))
    }

    fun postEvent(event: UserTimeEvent) {
        executor.execute(TimelineRecordTask(event))
    }

    /**
     * matchEventAndReport treats END and PAUSE as closers, and START as the normal opener.
     */
    enum class EventType {
        START, // 场景开始
        PAUSE, // 暂停, 和continue成对出现, 代表了中间间隙
        CONTINUE, // 继续, 和pause成对出现, 代表了中间间隙
        END // 场景结束
    }

    /**
     * Only Init events take part in matching; a finished match sets them to Used.
     */
    enum class EventStatus {
        Init, // 初始状态
        Used, // 已被使用
        Delete // 已被删除
    }

    /**
     * 时间轴上的一个事件
     */
    class UserTimeEvent(
        val type: EventType,
        val scene: SceneInfo,
        val extra: JSONObject?,
        val index: Int = indexCounter.getAndIncrement(),
        var status: EventStatus = EventStatus.Init,
        val timestamp: Long = currentTime()
    ) {

        /**
         * Status is part of equality, so an event compares unequal to a copy of itself once its
         * status changes.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is UserTimeEvent &&
                    type == other.type &&
                    scene == other.scene &&
                    extra == other.extra &&
                    index == other.index &&
                    status == other.status &&
                    timestamp == other.timestamp

        /**
         * Combines the same fields as equals with the usual factor of 31. The hash changes when
         * status does, so events should not stay in hash-based sets across status changes.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + scene.hashCode()
            result = 31 * result + (extra?.hashCode() ?: 0)
            result = 31 * result + index
            result = 31 * result + status.hashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        /**
         * Prints only scene.scene for the scene, which keeps the timeline logs short.
         */
        override fun toString(): String = "UserTimeEvent(index=$index, type=$type, scene=${scene.scene}, " +
                "status=$status, extra=$extra, timestamp=$timestamp)"
    }

}
