/*
 * Main settings screen. It builds rows for account, notifications, sound, cache and updates, all
 * sharing one listener that dispatches by view id. Toggling the sound switch stores the preference
 * and posts a ToneEvent on the default EventBus. Clearing the cache and measuring its size both
 * run as RxJava observables: the work runs on the io scheduler, and the result is delivered on the
 * main thread to a consumer that holds this activity. Each subscription is registered with
 * autoDisposable. If the user is not logged in, the account row, its divider and the logout button
 * are hidden.
 */
package com.ss.android.ex.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.account.AccountFacade
import app.autodispose.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.prefs.CommonPrefs
import app.settings.CacheClearedConsumer
import app.settings.CacheClearer
import app.settings.CacheSizeConsumer
import app.settings.CacheSizeLoader
import app.settings.LogoutClickListener
import app.settings.SettingsBackListener
import app.cache.CacheUtils
import app.ui.sound.ToneEvent
import app.ui.update.UpdateChecker
import router.Router
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.sound.ExAnimTextView
import com.ss.android.ex.ui.widget.SettingsItemLayout
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable

class SettingsActivity : BaseActivity() {

    /**
     * One shared instance is given to every row. onItemClick and onSwitchChanged pick the action
     * from the row's view id.
     */
    val itemListener = SettingsItemListener()

    fun initLayout() {
        findViewById<View>(R.id.ivBack)?.setOnClickListener(SettingsBackListener(this))
        findViewById<TextView>(R.id.tvTitle).setText(R.string.global_setting)
        findViewById<SettingsItemLayout>(R.id.settingAccountAndSecurity).itemListener = itemListener
        findViewById<SettingsItemLayout>(R.id.settingNotification).itemListener = itemListener
        findViewById<SettingsItemLayout>(R.id.settingSoundEffect).run {
            this.itemListener = this@SettingsActivity.itemListener
            // The switch starts from the stored preference, so it matches the state saved by the
            // last toggle.
            checked = CommonPrefs.isToneEnabled
        }
        findViewById<SettingsItemLayout>(R.id.settingCache).run {
            this.itemListener = this@SettingsActivity.itemListener
            // The label is filled synchronously here so the row is never blank. updateCacheLabel
            // then replaces it asynchronously from onStart.
            label = CacheUtils.getCacheSizeText()
        }
        findViewById<SettingsItemLayout>(R.id.settingUpdate).itemListener = itemListener
        findViewById<ExAnimTextView>(R.id.btnLogout).setOnClickListener(LogoutClickListener(this))

        // Login state is checked only once, in onCreate. Logging in or out while this screen stays
        // alive does not change which rows are visible.
        if (!AccountFacade.isLogin) {
            findViewById<SettingsItemLayout>(R.id.settingAccountAndSecurity).visibility = View.GONE
            findViewById<View>(R.id.dividerAccountAndSecurity).visibility = View.GONE
            findViewById<ExAnimTextView>(R.id.btnLogout).visibility = View.GONE
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        initLayout()
    }

    public override fun onStart() {
        super.onStart()
        // onStart runs after onCreate and again whenever the screen comes back to the foreground.
        // The cache size is therefore re-measured each time, not only on first display.
        updateCacheLabel()
    }

    inner class SettingsItemListener : SettingsItemLayout.ItemListener() {

        override fun onItemClick(id: Int) {
            when (id) {
                R.id.settingAccountAndSecurity -> {
                    Router.build(this@SettingsActivity, "//settings/account").apply {
                        // Both settings routes receive tab_index 1.
                        withInt("tab_index", 1)
                    }.open()
                }
                R.id.settingNotification -> {
                    Router.build(this@SettingsActivity, "//settings/notification").apply {
                        withInt("tab_index", 1)
                    }.open()
                }
                R.id.settingCache -> {
                    clearCache()
                }
                R.id.settingUpdate -> {
                    UpdateChecker().checkUpdate(this@SettingsActivity, true)
                }
            }
        }

        override fun onSwitchChanged(id: Int, isChecked: Boolean) {
            when (id) {
                R.id.settingSoundEffect -> {
                    // The new value is persisted first and then broadcast, so other components can
                    // react to the change.
                    CommonPrefs.setToneStatus(isChecked)
                    EventBus.getDefault().post(ToneEvent(isChecked))
                }
            }
        }
    }

    fun clearCache() {
        // CacheClearer is the observable's source. The clearing runs off the main thread, and
        // CacheClearedConsumer receives the result on the main thread.
        Observable.create(CacheClearer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CacheClearedConsumer(this))
                .addTo(autoDisposable)
    }

    fun updateCacheLabel() {
        // This uses the same thread pipeline as clearCache. CacheSizeLoader produces the size and
        // CacheSizeConsumer applies it on the main thread.
        Observable.create(CacheSizeLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CacheSizeConsumer(this))
                .addTo(autoDisposable)
    }

}
