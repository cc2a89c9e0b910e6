/*
 * Click handler that closes the settings screen by finishing its activity.
 */
package app.settings

import android.view.View
import com.ss.android.ex.settings.SettingsActivity

class SettingsBackListener(val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
