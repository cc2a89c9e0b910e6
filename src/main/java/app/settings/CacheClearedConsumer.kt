package app.settings

import app.util.ToastUtils
import com.ss.android.ex.settings.R
import com.ss.android.ex.settings.SettingsActivity
import e.a.e.g_2

class CacheClearedConsumer(val activity: SettingsActivity) : g_2<Boolean> {
    /**
     * The result flag is ignored; the label refreshes and the toast shows either way.
     */
    override fun accept(result: Boolean) {
        activity.refreshCacheLabel()
        ToastUtils.showToastResourceIfAttached(activity, R.string.setting_cleanbuffer_seccesed)
    }
}
