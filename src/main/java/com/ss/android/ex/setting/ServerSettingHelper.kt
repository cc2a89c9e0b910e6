/*
 * Holds the server settings in mServerSettingsData, with a copy kept in ServerSettingStore. init
 * parses the stored string as a SettingsResponseBody and takes its data. getServerSettings
 * requests SERVER_SETTING_URL with app=1, then replaces the data and stores it as JSON.
 */
package com.ss.android.ex.setting

import android.annotation.SuppressLint
import app.log.AppLogger
import app.ellaza.rx.ExApi
import com.google.gson.Gson
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder

@SuppressLint("CI_ByteDanceKotlinRules_Static_Names")
object ServerSettingHelper {
  const val TAG = "ServerSettingHelper"
  const val SERVER_SETTING_URL = "https://settings.example/service/settings/v3/"
  val gson = Gson()

  var mServerSettingsData: SettingsResponseBody.Data? = null
  var mTryLoaded: Boolean = false
  var mHasLoaded:Boolean = false

  fun getServerSettings(onServerSettingLoaded: () -> Unit) {
      // The flag is set before the request, so only the first call fetches, even if that call
      // fails or returns no data.
      if (mTryLoaded) return
      mTryLoaded = true

      val initConfig = UrlBuilder()
      initConfig.setUrl(SERVER_SETTING_URL)
      initConfig.addParam("app", "1")

      val response =
              ExApi.network.get(initConfig.build(), true, 102400)

      var settingsBody: SettingsResponseBody? = null
      try {

          settingsBody = gson.fromJson<SettingsResponseBody>(response?.body() ?: "", SettingsResponseBody::class.java)
          AppLogger.i(TAG, response?.body() ?: "")
      } catch (e: Exception) {
          AppLogger.w(TAG, e.message ?: e.toString())
      }

      if (settingsBody != null && settingsBody.data != null) {
          // Data is saved and the callback runs only when the body parsed and has data. mHasLoaded
          // is set after the callback, so it still reads false inside the callback.
          mServerSettingsData = settingsBody.data

          ServerSettingStore.saveSettings(gson.toJson(mServerSettingsData))
          onServerSettingLoaded.invoke()
          mHasLoaded = true
      }
  }

  fun getServerSettingsData(): SettingsResponseBody.Data? {
      return mServerSettingsData
  }

  fun init(onLocalSettingLoaded: () -> Unit) {
      val localSettings = ServerSettingStore.getSettings()
      try {
          val settingsBody = gson.fromJson<SettingsResponseBody>(localSettings, SettingsResponseBody::class.java)
          mServerSettingsData = settingsBody?.data
          // Runs whenever parsing does not throw, even if the resulting data is null.
          onLocalSettingLoaded.invoke()

      } catch (e: Exception) {
          e.printStackTrace()
          AppLogger.d(TAG, e.message ?: e.toString())
      }
  }
}
