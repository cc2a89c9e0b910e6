/*
 * Reads SoundPlayer's on/off state from the tone preference in CommonPrefs.
 */
package app.ui.sound

import app.prefs.CommonPrefs

class SettingsEnabledProvider : SoundPlayer.EnabledProvider {

    override fun isEnabled() = CommonPrefs.isToneEnabled
}
