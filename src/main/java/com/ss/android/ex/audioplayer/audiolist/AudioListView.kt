/*
 * Playlist panel that inflates layout_music_list_view into itself, shows the current play mode and
 * hosts a vertical RecyclerView backed by AudioListRecyclerAdapter. The constructor creates the
 * adapter before inflating, so initRecyclerView can attach it. It then sets up the play-mode row
 * and its click listener, which receives this view. The playback listener is added to
 * PlayerController only while the view is attached to a window, and removed on detach.
 */
package com.ss.android.ex.audioplayer.audiolist

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audioplayer.songlist.listeners.PlayModeClickListener
import app.audioplayer.songlist.listeners.PlayStateListener
import app.analytics.ClickEventReporter
import app.player.PlayerController
import app.util.ScreenUtil
import com.ss.android.ex.audioplayer.R
import com.ss.android.ex.exsong.PlaySeqHelper
import com.ss.android.ex.exsong.PlaySeqHelper.SongPlayModel
import com.ss.android.ex.exsong.PlaySeqHelper.SongPlayModel.ONLY_ONE_PLAY
import com.ss.android.ex.exsong.PlaySeqHelper.SongPlayModel.ORDER_SEQ_PLAY
import com.ss.android.ex.exsong.PlaySeqHelper.SongPlayModel.RANDOM_SEQ_PLAY

class AudioListView : FrameLayout {
    /**
     * Created in the constructor with the view type that selects row layouts.
     */
    var songListAdapter: AudioListRecyclerAdapter
    private val songEventListener: PlayStateListener

    constructor(context: Context, viewType: Int) : super(context) {
        songListAdapter = AudioListRecyclerAdapter(context, viewType)
        LayoutInflater.from(context).inflate(R.layout.layout_music_list_view, this)
        updatePlayModeView(PlaySeqHelper.getPlayModel())
        findViewById<LinearLayout>(R.id.layPlayMode).setOnClickListener(PlayModeClickListener(this))
        initRecyclerView()
        // Created once here but registered with the player only in onAttachedToWindow.
        songEventListener = PlayStateListener(this)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.song_list_main).apply {
            adapter = songListAdapter
        }
        findViewById<RecyclerView>(R.id.song_list_main).run {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layRoot: RelativeLayout = findViewById(R.id.layRoot)
        val layoutParams = layRoot.layoutParams
        // Sizes the panel from the screen rather than from the parent. For example, a 2340 px long
        // side with 155 dp = 465 px gives 1875 px.
        layoutParams.height = ScreenUtil.getScreenLongSide() - ScreenUtil.dpToPx(155f)
        layRoot.layoutParams = layoutParams
        // Paired with removeListener in onDetachedFromWindow, so re-attaching registers the same
        // listener again.
        PlayerController.addListener(songEventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PlayerController.removeListener(songEventListener)

    }

    /**
     * Sets the mode icon and label. When isClick is true it also reports the mode under its
     * analytics name (list_loop, single_cycle or shuffle_playback). The constructor call keeps the
     * default false, so initial display is never reported.
     */
    fun updatePlayModeView(songPlayModel: SongPlayModel, isClick: Boolean = false) {
        when (songPlayModel) {
            ORDER_SEQ_PLAY -> {
                findViewById<ImageView>(R.id.ivPlayMode).setImageResource(R.drawable.icon_audio_player_seq_play_order)
                findViewById<TextView>(R.id.tvPlayMode).setText(R.string.audio_player_mode_order)
                if (isClick) ClickEventReporter.reportClickPlayMode("audio_player", "list_loop")
            }
            ONLY_ONE_PLAY -> {
                findViewById<ImageView>(R.id.ivPlayMode).setImageResource(R.drawable.icon_audio_player_seq_play_only_one)
                findViewById<TextView>(R.id.tvPlayMode).setText(R.string.audio_player_mode_single)
                if (isClick) ClickEventReporter.reportClickPlayMode("audio_player", "single_cycle")
            }
            RANDOM_SEQ_PLAY -> {
                findViewById<ImageView>(R.id.ivPlayMode).setImageResource(R.drawable.icon_audio_player_seq_play_random)
                findViewById<TextView>(R.id.tvPlayMode).setText(R.string.audio_player_mode_random)
                if (isClick) ClickEventReporter.reportClickPlayMode("audio_player", "shuffle_playback")
            }
        }

    }

}
