/*
 * Passes the quality stat settings from the server settings data to QualityStats; if any link in
 * the chain is null, null is passed instead.
 */
package app.startup

import app.monitor.quality.QualityStats
import com.ss.android.ex.setting.ServerSettingHelper

object QualityStatApplier : Runnable {
    override fun run() {
        QualityStats.reportQualityConfig(
                ServerSettingHelper.getServerSettingsData()
                        ?.settings
                        ?.exs_global_settings
                        ?.mQualityStatSettings
        )
    }
}
