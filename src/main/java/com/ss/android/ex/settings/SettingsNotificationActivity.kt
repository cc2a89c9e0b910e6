/*
 * Notification settings screen with one row. The row's label shows whether notifications are
 * enabled for this app, as reported by NotificationChecker. The label is recomputed in onResume,
 * so it is refreshed every time the screen returns to the foreground, for example after the user
 * leaves and comes back. Taps on the row go to NotificationClickListener, which is set directly as
 * the view's click listener. The item listener's branch for this row is empty.
 */
package com.ss.android.ex.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.settings.NotificationBackListener
import app.settings.NotificationClickListener
import app.client.common.base.settings.notification.NotificationChecker
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.widget.SettingsItemLayout

class SettingsNotificationActivity : BaseActivity() {

    val itemListener = NotificationItemListener()

    fun initLayout() {
        findViewById<View>(R.id.ivBack)?.setOnClickListener(NotificationBackListener(this))
        findViewById<TextView>(R.id.tvTitle).setText(R.string.notification_setting)
        findViewById<SettingsItemLayout>(R.id.settingNotification).itemListener = itemListener
        findViewById<SettingsItemLayout>(R.id.settingNotification).setOnClickListener(NotificationClickListener(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_notification)
        initLayout()
    }

    public override fun onResume() {
        super.onResume()
        // This check runs on every resume rather than once in onCreate, so the label follows
        // changes made while the user was away from this screen.
        if (NotificationChecker.isNotificationEnabled(this)) {
            findViewById<SettingsItemLayout>(R.id.settingNotification).label = resources.getString(R.string.global_opened)
        } else {
            findViewById<SettingsItemLayout>(R.id.settingNotification).label = resources.getString(R.string.global_closed)
        }
    }

    inner class NotificationItemListener : SettingsItemLayout.ItemListener() {

        override fun onItemClick(id: Int) {
            when (id) {
                R.id.settingNotification -> {
                }
            }
        }

        override fun onSwitchChanged(id: Int, isChecked: Boolean) {
        }
    }
}
