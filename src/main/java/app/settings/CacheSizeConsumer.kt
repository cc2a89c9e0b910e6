/*
 * Receives cache size text and writes it into the label of the settingCache row, looking the row
 * up on the settings activity on each call.
 */
package app.settings

import com.ss.android.ex.settings.R
import com.ss.android.ex.settings.SettingsActivity
import com.ss.android.ex.ui.widget.SettingsItemLayout
import io.reactivex.functions.Consumer

class CacheSizeConsumer(val activity: SettingsActivity) : Consumer<String> {
    override fun accept(s: String) {
        val settingCacheItem = activity.findViewById<SettingsItemLayout>(R.id.settingCache)
        settingCacheItem.label = s
    }
}
