/*
 * Binds one playlist row, comparing its position with CurrentSongProvider.currentIndex(). The
 * current row shows the Lottie indicator and a selected title, and the animation runs only while
 * PlayerController reports playing. Other rows show a 1-based number instead. Every bind replaces
 * the delete and row click listeners, so recycled holders act on their new position and song.
 */
package com.ss.android.ex.audioplayer.audiolist

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audioplayer.songlist.listeners.DeleteClickListener
import app.audioplayer.songlist.listeners.PlaylistClickListener
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.util.replaceColor
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.ss.android.ex.audioplayer.R
import com.ss.android.ex.exsong.songlist.SongBean

open class AudioListItemViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Assigned in bind; reading it before the first bind throws.
     */
    lateinit var model: SongBean
    private val lavPlaying = itemView.findViewById<LottieAnimationView>(R.id.lavPlaying)
    private val tvSeqNo = itemView.findViewById<TextView>(R.id.tvSeqNo)
    private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    private var ivRemove: View = itemView.findViewById(R.id.ivRemove)

    init {
        // Tint the animation's stroke layers with the primary color
        lavPlaying.replaceColor(KeyPath("**", "描边 1"), ContextCompat.getColor(context, R.color.colorPrimary))
    }

    open fun bind(bean: SongBean, position: Int) {
        model = bean
        if (CurrentSongProvider.currentIndex() == position) {
            lavPlaying.visibility = View.VISIBLE
            tvSeqNo.visibility = View.GONE
            if (PlayerController.isPlaying())
                lavPlaying.playAnimation()
            else {
                lavPlaying.pauseAnimation()
                // Pausing and then cancelling leaves the indicator still rather than mid-loop.
                lavPlaying.cancelAnimation()
            }
            tvTitle.isSelected = true

        } else {
            // Position 0 is shown as "1".
            tvSeqNo.text = (position + 1).toString()
            lavPlaying.visibility = View.GONE
            tvSeqNo.visibility = View.VISIBLE
            tvTitle.isSelected = false
        }
        tvTitle.text = model.name
        ivRemove.visibility = View.VISIBLE
        // The delete listener receives this holder, so it can reach the song bound most recently.
        ivRemove.setOnClickListener(DeleteClickListener(this))
        itemView.setOnClickListener(PlaylistClickListener(position))
    }
}
