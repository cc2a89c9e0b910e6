/*
 * Keeps the current StatConfig, starting from the default, and answers whether error or timing
 * stats may be reported. Each check needs both the master switch and the feature switch, and the
 * "All" variants also need the sampling result.
 */
package app.stat.config

import java.util.concurrent.atomic.AtomicBoolean

object StatConfigManager {
    private var config: StatConfig = StatConfig.defaultConfig

    val flag = AtomicBoolean(false)

    fun getConfig(): StatConfig {
        return config
    }

    /**
     * A null argument leaves the current config unchanged.
     */
    fun setConfig(config: StatConfig?) {
        if (config != null) {
            this.config = config
        }
    }

    fun canReportError(): Boolean {
        return config.enable && config.errorStatEnable
    }

    fun canReportTiming(): Boolean {
        return config.enable && config.timingStatEnable
    }

    fun canReportErrorAll(): Boolean {
        return canReportError() && isErrorSampled()
    }

    fun canReportTimingAll(): Boolean {
        return canReportTiming() && isTimingSampled()
    }

    // 采样未实现, 始终返回 true
    fun isErrorSampled() = true

    // 采样未实现, 始终返回 true
    fun isTimingSampled() = true
}
