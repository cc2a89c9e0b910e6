/*
 * Forwards a click on a SettingsItemLayout to its itemListener with the layout's id, and does
 * nothing without a listener.
 */
package app.ui.widget.listener

import android.view.View
import com.ss.android.ex.ui.widget.SettingsItemLayout

class SettingsClickListener(private val settingsItemLayout: SettingsItemLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (settingsItemLayout.itemListener != null) {
            settingsItemLayout.itemListener!!.onItemClick(settingsItemLayout.id)
        }
    }
}
