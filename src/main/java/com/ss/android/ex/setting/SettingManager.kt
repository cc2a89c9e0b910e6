/*
 * Entry point for settings. init stores the listener and, only in the main process, loads the
 * stored settings; getServerSettings fetches the remote ones. Each load reports to the listener,
 * and a null listener makes those reports no-ops.
 */
package com.ss.android.ex.setting

import android.app.Application
import android.content.Context
import com.ss.android.ex.apputil.ExAppUtil

object SettingManager {

    const val TAG = "SettingManager"

    var settingListener: SettingsListener? = null

    interface SettingsListener {
        fun onLocalSettingLoaded()
        fun onServerSettingLoaded()
    }

    private fun onLocalSettingLoaded(context: Context) {
        settingListener?.onLocalSettingLoaded()
    }

    private fun onServerSettingLoaded(context: Context) {
        settingListener?.onServerSettingLoaded()
    }

    fun getServerSettings(context: Context) {
        ServerSettingHelper.getServerSettings { onServerSettingLoaded(context) }
    }

    fun init(application: Application, settingListener: SettingsListener? = null) {
        // Calling init without a listener clears any earlier one.
        this.settingListener = settingListener

        if (ExAppUtil.isMainProcess(application)) {
            ServerSettingHelper.init { onLocalSettingLoaded(application) }
        }
    }
}
