/*
 * Draws rows straight from CurrentSongProvider rather than from a list of its own, so getItemCount
 * and onBindViewHolder always reflect the provider. In init it registers a refresh observer with
 * the provider. The viewType given to the constructor picks the layout and holder class: 1 gives
 * section rows, and any other value gives music rows.
 */
package com.ss.android.ex.audioplayer.audiolist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audioplayer.songlist.listeners.PlaylistAdapterRefreshListener
import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.audioplayer.R

class AudioListRecyclerAdapter(internal val context: Context, private val viewType: Int) : RecyclerView.Adapter<AudioListItemViewHolder>() {
    private var dataObserver = PlaylistAdapterRefreshListener(this)

    init {
        CurrentSongProvider.addObserver(dataObserver)
    }

    companion object {
    }

    override fun onBindViewHolder(viewHolder: AudioListItemViewHolder, position: Int) {
        viewHolder.bind(CurrentSongProvider.songAt(position), position)
    }

    override fun getItemCount(): Int = CurrentSongProvider.songCount()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AudioListItemViewHolder {
        // The type argument RecyclerView passes in is ignored; only the constructor's viewType
        // counts.
        val layoutId = if (viewType == 1) R.layout.item_light_course_section_audio else R.layout.item_music_list
        val rootView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return if (viewType == 1) SectionListItemViewHolder(context, rootView) else AudioListItemViewHolder(context, rootView)
    }
}
