/*
 * Holds the monitor's settings, which can only be made through StatConfigBuilder. A builder starts
 * from defaults, some of which follow QualityStat.isDebug(). Chained setters or fromJson can
 * change them, and build() hands the builder to a new StatConfig that copies its values in init.
 * The companion's defaultConfig is a single instance built from untouched defaults.
 * StatConfigManager reads the switches to decide whether reporting is allowed, and SceneReporter
 * uses minStatDuration and maxStatDuration as the bounds of a reportable duration.
 */
package app.stat.config

import app.stat.debug.StatLogger
import org.json.JSONObject
import quality.stat.QualityStat

/**
 * 监控的配置项
 */
class StatConfig private constructor(builder: StatConfigBuilder) {
    val enable: Boolean
    val timingStatEnable: Boolean
    val errorStatEnable: Boolean
    val flushDuration: Int
    /**
     * Inclusive lower bound (ms) for SceneReporter to report a duration as time cost. Durations
     * from 0 up to this value only log a warning.
     */
    val minStatDuration: Int
    /**
     * Inclusive upper bound (ms): a longer or negative duration is sent as an abnormal event
     * instead. The default is 300000 (5 × 60 × 1000).
     */
    val maxStatDuration: Int
    val maxTimelineSize: Int
    val sendToTea: Boolean
    val sendToSlardar: Boolean
    val duplicateErrorStatInterval: Int
    val duplicateStartStatInterval: Int
    val duplicateEndStatInterval: Int
    /**
     * This is the very HashSet held by the builder, not a copy, so adding to that builder after
     * build() also changes this set; the same holds for timingStatBlackList.
     */
    val errorStatBlackList: Set<String>
    private val timingStatBlackList: Set<String>

    /**
     * Scalar values are read once here, so later setter or fromJson calls on the same builder do
     * not reach an already built instance.
     */
    init {
        this.enable = builder.isEnable
        this.timingStatEnable = builder.isTimingStatEnable
        this.errorStatEnable = builder.isErrorStatEnable
        this.flushDuration = builder.flushDuration
        this.minStatDuration = builder.minStatDuration
        this.maxTimelineSize = builder.maxTimelineSize
        this.sendToTea = builder.isSendToTea
        this.sendToSlardar = builder.isSendToSlardar
        this.duplicateErrorStatInterval = builder.duplicateErrorStatInterval
        this.duplicateStartStatInterval = builder.duplicateStartStatInterval
        this.duplicateEndStatInterval = builder.duplicateEndStatInterval
        this.maxStatDuration = builder.maxStatDuration
        this.errorStatBlackList = builder.errorStatBlackList
        this.timingStatBlackList = builder.timingStatBlackList
    }

    /** How long timeline events are kept (ms): the longest duration a stat may measure. */
    fun cacheDuration(): Int = maxStatDuration

    /** How many timeline events are kept. */
    fun cacheSize(): Int = maxTimelineSize

    /** A START of the same scene and extra within this time (ms) is a repeat. */
    fun startIntervalMs(): Int = duplicateStartStatInterval

    /** An END of the same scene and extra within this time (ms) is a repeat. */
    fun endIntervalMs(): Int = duplicateEndStatInterval

    override fun toString(): String {
        return "StatConfig(enable=$enable, timingStatEnable=$timingStatEnable, errorStatEnable=$errorStatEnable, flushDuration=$flushDuration, minStatDuration=$minStatDuration, maxTimelineSize=$maxTimelineSize, sendToTea=$sendToTea, sendToSlardar=$sendToSlardar, duplicateErrorStatInterval=$duplicateErrorStatInterval, duplicateStartStatInterval=$duplicateStartStatInterval, duplicateEndStatInterval=$duplicateEndStatInterval, maxStatDuration=$maxStatDuration, errorStatBlackList=$errorStatBlackList, timingStatBlackList=$timingStatBlackList)"
    }

    /**
     * Only six fields have setters. minStatDuration, maxStatDuration, maxTimelineSize, the three
     * repeat intervals and both black lists change only through fromJson, and isSendToSlardar has
     * no JSON key.
     */
    class StatConfigBuilder {
        private val enableKey = "enable"
        private val timingEnableKey = "timing_stat_enable"
        private val errorEnableKey = "error_stat_enable"
        private val flushDurationKey = "flush_duration"
        private val minDurationKey = "min_stat_duration"
        private val maxTimelineKey = "max_timeline_size"
        /**
         * In fromJson this key drives isSendToTea only.
         */
        private val doubleSendKey = "double_send"
        private val errorIntervalKey = "error_stat_interval"
        private val startIntervalKey = "start_event_interval"
        private val endIntervalKey = "end_event_interval"
        private val maxDurationKey = "max_stat_duration"
        private val errorBlackListKey = "error_stat_black_list"
        private val timingBlackListKey = "timing_stat_black_list"
        /**
         * 主功能开关, 此开关为 false 时不论以下那个功能开关都是 false
         */
        var isEnable = QualityStat.isDebug()
            private set
        var isTimingStatEnable = QualityStat.isDebug()
            private set
        var isErrorStatEnable = QualityStat.isDebug()
            private set
        /**
         * 多久刷新 timeline 堆栈, ms, 默认 10 分钟
         */
        var flushDuration = 600 * 1000
            private set
        /**
         * 最短上报多久的, ms, 默认100ms
         */
        var minStatDuration = 100
            private set
        /**
         * 时间轴最大事件数量
         */
        var maxTimelineSize = 1000
            private set
        /**
         * 是否发往 Tea
         */
        var isSendToTea = QualityStat.isDebug()
            private set
        /**
         * 是否发往 Slardar
         */
        var isSendToSlardar = !QualityStat.isDebug()
            private set
        /**
         * 相同 request 报错事件的去重间隔, ms, 默认 3s
         */
        var duplicateErrorStatInterval = 3000
            private set
        /**
         * 最长上报时长, ms, 超过则作为异常上报, 默认 5 分钟
         */
        var maxStatDuration = 5 * 60 * 1000
            private set
        /**
         * 相同 request 的 start 事件去重间隔, ms, 默认 1s
         */
        var duplicateStartStatInterval = 1000
            private set
        /**
         * 相同 request 的 end 事件去重间隔, ms, 默认 1s
         */
        var duplicateEndStatInterval = 1000
            private set
        /**
         * 报错功能黑名单
         */
        val errorStatBlackList = HashSet<String>()
        /**
         * 耗时功能黑名单
         */
        val timingStatBlackList = HashSet<String>()

        fun setEnable(enable: Boolean): StatConfigBuilder {
            isEnable = enable
            return this
        }

        fun setTimingStatEnable(timingStatEnable: Boolean): StatConfigBuilder {
            isTimingStatEnable = timingStatEnable
            return this
        }

        fun setErrorStatEnable(errorStatEnable: Boolean): StatConfigBuilder {
            isErrorStatEnable = errorStatEnable
            return this
        }

        fun setFlushDuration(flushDuration: Int): StatConfigBuilder {
            this.flushDuration = flushDuration
            return this
        }

        fun setSendToTea(sendToTea: Boolean): StatConfigBuilder {
            isSendToTea = sendToTea
            return this
        }

        fun setSendToSlardar(sendToSlardar: Boolean): StatConfigBuilder {
            isSendToSlardar = sendToSlardar
            return this
        }

        /**
         * Overlays the JSON onto the current builder values and returns the same builder for
         * chaining; a null argument only logs an error. It can be called more than once: scalars
         * are overwritten each time, while the black lists only grow and are never cleared.
         */
        fun fromJson(json: JSONObject?): StatConfigBuilder {
            if (json == null) {
                StatLogger.error("json should not be null !")
                return this
            }
            // optBoolean yields false for a value that is neither a boolean nor the string "true"
            // or "false" in any case, so a present key with some other value turns the switch off.
            if (json.has(enableKey)) {
                isEnable = json.optBoolean(enableKey)
            }
            if (json.has(timingEnableKey)) {
                isTimingStatEnable = json.optBoolean(timingEnableKey)
            }
            if (json.has(errorEnableKey)) {
                isErrorStatEnable = json.optBoolean(errorEnableKey)
            }
            if (json.has(doubleSendKey)) {
                isSendToTea = json.optBoolean(doubleSendKey)
            }
            // Every numeric field is always overwritten. A missing or non-numeric value falls back
            // to the field's current value.
            flushDuration = json.optInt(flushDurationKey, flushDuration)
            maxTimelineSize = json.optInt(maxTimelineKey, maxTimelineSize)
            minStatDuration = json.optInt(minDurationKey, minStatDuration)
            maxStatDuration = json.optInt(maxDurationKey, maxStatDuration)
            duplicateErrorStatInterval = json.optInt(errorIntervalKey, duplicateErrorStatInterval)
            duplicateStartStatInterval = json.optInt(startIntervalKey, duplicateStartStatInterval)
            duplicateEndStatInterval = json.optInt(endIntervalKey, duplicateEndStatInterval)
            // An array adds each element through optString. Any other value is taken as one
            // category name, for example "net" adds net and ["a","b"] adds a and b. In the
            // single-value case an empty string adds nothing.
            if (json.has(errorBlackListKey)) {
                val errorBlackList = json.optJSONArray(errorBlackListKey)
                if (errorBlackList != null) {
                    for (i in 0 until errorBlackList.length()) {
                        errorStatBlackList.add(errorBlackList.optString(i))
                    }
                } else {
                    val errorBlackCategory = json.optString(errorBlackListKey)
                    if (errorBlackCategory.isNotEmpty()) {
                        errorStatBlackList.add(errorBlackCategory)
                    }
                }
            }
            // Same rules as the error black list, applied to the timing black list.
            if (json.has(timingBlackListKey)) {
                val timingBlackList = json.optJSONArray(timingBlackListKey)
                if (timingBlackList != null) {
                    for (i in 0 until timingBlackList.length()) {
                        timingStatBlackList.add(timingBlackList.optString(i))
                    }
                } else {
                    val timingBlackCategory = json.optString(timingBlackListKey)
                    if (timingBlackCategory.isNotEmpty()) {
                        timingStatBlackList.add(timingBlackCategory)
                    }
                }
            }
            return this
        }

        /**
         * Each call makes a new StatConfig from the current scalar values, and every config built
         * this way shares the builder's two sets.
         */
        fun build(): StatConfig {
            return StatConfig(this)
        }
    }

    companion object {
        /**
         * 整个监控系统的默认配置
         */
        private val DEFAULT = StatConfigBuilder().build()
        /**
         * Returns the same instance on every call. DEFAULT is built once, on first use of the
         * companion, so its debug-dependent defaults reflect QualityStat.isDebug() at that moment.
         */
        val defaultConfig: StatConfig
            get() = DEFAULT
    }
}
