/*
 * Keeps the settings JSON and an update-hint time in BasePrefs named ex.setting.server. The
 * getters default to 0L and an empty string.
 */
package com.ss.android.ex.setting

import app.prefs.BasePrefs

object ServerSettingStore : BasePrefs("ex.setting.server") {
  const val KEY_APP_UPDATE_HINT_TIME = "key_app_update_hint_time"
  const val KEY_SETTINGS = "key_settings"

  fun saveAppUpdateHintTime(time: Long) {
    save(KEY_APP_UPDATE_HINT_TIME, time)
  }

  fun getAppUpdateHintTime(): Long? {
    return getLong(KEY_APP_UPDATE_HINT_TIME, 0L)
  }

  fun saveSettings(settings: String) {
    save(KEY_SETTINGS, settings)
  }

  fun getSettings(): String? {
    return getString(KEY_SETTINGS, "")
  }
}
