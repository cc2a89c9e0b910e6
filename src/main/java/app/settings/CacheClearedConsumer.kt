/*
 * Receives the result of a cache clear, refreshes the cache size label on the settings screen,
 * then shows a success toast if the activity is still attached.
 */
package app.settings

import app.util.ToastUtils
import com.ss.android.ex.settings.R
import com.ss.android.ex.settings.SettingsActivity
import io.reactivex.functions.Consumer

class CacheClearedConsumer(val activity: SettingsActivity) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        activity.updateCacheLabel()
        ToastUtils.showToastResourceIfAttached(activity, R.string.setting_cleanbuffer_seccesed)
    }
}
