/*
 * Toggles the collected state of the current song. The shared isRunning flag makes new calls
 * return at once while a toggle is in progress. It is cleared when the favorite update's callback
 * runs, right after login is launched, or when there is no current song. Logged-in users get a
 * remote update. On success the song's flag flips, a toast shows, and the notification is
 * re-posted. The new state then goes to the given callback or, when there is none, out as a local
 * broadcast. Logged-out users are sent to the login page.
 */
package app.player.ui

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.AccountFacade
import app.analytics.ClickEventReporter
import app.player.NotificationController
import app.player.playlist.CurrentSongProvider
import app.util.ToastUtils
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.audioplayer.R
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.mine.api.MineApi
import service.lookup.resolveService

object CollectToggler {
    /**
     * Stays true from entry until the branch taken finishes. While it is true, toggleCollect does
     * nothing.
     */
    var isRunning = false
    fun toggleCollect(
        context: Context,
        element: ExAutoDisposable? = null,
        callback: CollectCallback? = null
    ) {
        if (isRunning) {
            return
        }
        isRunning = true
        // A fresh holder is used unless the caller passes one, in which case element replaces it.
        var autoDisposable = ExAutoDisposable()
        if (element != null) {
            autoDisposable = element
        }
        val songBean = CurrentSongProvider.getCurrentSong()
        if (songBean != null) {
            // The click is reported before the login check, so taps by logged-out users are
            // counted too. An already collected song is reported as cancel_collect.
            ClickEventReporter.reportClickCollect(
                "audio_player",
                "song", if (songBean.songCollected) "cancel_collect" else "collect",
                songBean.resourceId.toString()
            )
            if (AccountFacade.isLogin) {
                // songCollected is passed as it was before the change. The local flag flips only
                // when the callback reports success, so a failure leaves it unchanged.
                MineApi::class.resolveService()?.updateMineFavoriteState(
                    autoDisposable,
                    songBean.resourceId,
                    1,
                    songBean.songCollected
                ) { success: Boolean ->
                    if (success) {
                        songBean.songCollected = !songBean.songCollected
                        ToastUtils.showToastResourceGlobal(if (songBean.songCollected) R.string.common_text_collected else R.string.common_text_not_collected)
                        NotificationController.getInstance().postNotification()
                        // A callback replaces the broadcast; it is not sent in addition to it.
                        // Without a callback, listeners get action_collect_music_response carrying
                        // extra_is_collected.
                        if (callback == null) {
                            val intent = Intent("action_collect_music_response")
                            intent.putExtra("extra_is_collected", songBean.songCollected)
                            LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(intent)
                        } else {
                            callback.onResult(songBean.songCollected)
                        }
                    } else {
                        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
                    }
                    // Cleared only after the result is handled, so a second toggle cannot start
                    // until the update answers.
                    isRunning = false
                }
            } else {
                //启动登陆页面
                LoginApi::class.resolveService()?.launchLogin(
                    context,
                    fromPosition = "audio_player"
                )
                // The flag is released as soon as login is launched, and the toggle is not retried
                // after login.
                isRunning = false
            }
        } else {
            // 没有当前歌曲时不再占用状态
            isRunning = false
        }
    }

    /**
     * Receives the new collected state as a Boolean passed through Any?.
     */
    interface CollectCallback {
        fun onResult(result: Any?)
    }
}
