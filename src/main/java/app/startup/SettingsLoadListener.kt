/*
 * Runs work when settings load: after local settings load it logs and runs QualityStatApplier on
 * the common executor, while server setting loads do nothing.
 */
package app.startup

import app.executor.ExecutorFactory
import app.log.AppLogger
import com.ss.android.ex.setting.SettingManager

class SettingsLoadListener : SettingManager.SettingsListener {
    override fun onLocalSettingLoaded() {
        AppLogger.d("ExApplication", "onLocalSettingLoaded")
        ExecutorFactory.getCommon().execute("exquality", QualityStatApplier)
    }

    override fun onServerSettingLoaded() {

    }
}
