package com.ss.android.ex.audioplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.player.PlayerController
import app.player.ui.CollectToggler

/**
 * Handles the player notification's favorite and close buttons.
 */
class AudioPlayerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_collect_music" -> CollectToggler.toggleCollect(context)
            "action_close_player" -> PlayerController.stopPlayback()
        }
    }
}
