package app.startup

import app.executor.ExecutorFactory
import app.log.AppLog2
import com.ss.android.ex.setting.SettingManager

class SettingsLoadListener : SettingManager.SettingsListener {
    override fun onLocalSettingLoaded() {
        AppLog2.d("ExApplication", "onLocalSettingLoaded")
        // Quality config is applied off the calling thread once local settings exist.
        ExecutorFactory.getCommon().execute("exquality", QualityStatApplier)
    }

    override fun onServerSettingLoaded() {

    }
}
