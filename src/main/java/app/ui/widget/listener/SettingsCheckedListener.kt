/*
 * Forwards a switch change on a SettingsItemLayout, together with the layout's id, to its
 * itemListener; without a listener the change is ignored.
 */
package app.ui.widget.listener

import android.widget.CompoundButton
import com.ss.android.ex.ui.widget.SettingsItemLayout

class SettingsCheckedListener(private val settingsItemLayout: SettingsItemLayout) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (settingsItemLayout.itemListener != null) {
            settingsItemLayout.itemListener!!.onSwitchChanged(settingsItemLayout.id, isChecked)
        }
    }

}
