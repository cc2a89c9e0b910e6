/*
 * Copies the saved tone setting into SoundPlayer, which also creates SoundPlayer on first use.
 */
package app.ui.sound

class SoundPlayerInitializer {
    companion object {
        fun syncSoundSetting() {
            SoundPlayer.updateEnabled(SettingsEnabledProvider())
        }
    }
}
