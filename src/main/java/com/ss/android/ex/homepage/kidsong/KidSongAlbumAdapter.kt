/*
 * Shows singer albums as rows with a cover, a name and a play button, and marks the album whose
 * resource id matches the currently playing song. updatePlayState recomputes selectedPosition by
 * comparing the list against CurrentSongProvider and PlayerController, then rebinds every row so
 * that only that row's play icon is selected. Taps on the play icon go to AlbumItemClickListener,
 * and taps on the row go to AlbumDetailClickListener; each listener receives this adapter and the
 * album.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.AlbumDetailClickListener
import app.homepage.kidsong.ui.AlbumItemClickListener
import app.image.loadImageFromNetwork
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.view.extensions.gone
import com.ss.android.ex.homepage.R
import com.tt.ellaza.Common

class KidSongAlbumAdapter(
    val context: Context,
    private var dataList: MutableList<Common.SingerAlbumStruct>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the album treated as playing, or -1 when there is none; for example, if the playing
     * song id equals the resourceId of the third album, this becomes 2 and only that row's ivPlay
     * is selected.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The album data is looked up with holder.adapterPosition, while the selection check and
        // the play listener use the bound position.
        val rPos = holder.adapterPosition
        val albumViewHolder = holder as AlbumViewHolder
        val data = dataList[rPos]
        // The song-count view is hidden on every bind.
        holder.tvAlbumSongCount.gone()
        holder.ivAlbumCover.loadImageFromNetwork(data.album.coverImgInfo?.url)
        albumViewHolder.ivPlay.isSelected = selectedPosition == position
        albumViewHolder.ivPlay.setOnClickListener(AlbumItemClickListener(this, position, data))
        albumViewHolder.tvAlbumName.text = data.commonParam.name
        albumViewHolder.itemView.setOnClickListener(AlbumDetailClickListener(this, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_tab_home_song_album_item, parent, false)
        return AlbumViewHolder(view as ViewGroup)
    }

    fun updatePlayState() {
        selectedPosition = findPlayingPosition()
        // Every row is rebound, because both the newly playing row and the previously selected row
        // may need their icon changed.
        notifyDataSetChanged()
    }

    private fun findPlayingPosition(): Int {
        // The playback checks do not depend on the album, so they repeat on every iteration. If
        // the song is empty, playback has stopped or the id is 0, no album matches and -1 is
        // returned; otherwise the first matching album's index wins.
        dataList.forEachIndexed { index, album ->
            if (!CurrentSongProvider.isSongEmpty() && PlayerController.isPlaying && CurrentSongProvider.getSongId() != 0L) {
                val playingSongId = CurrentSongProvider.getSongId()
                if (playingSongId == album?.commonParam?.resourceId) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must trigger a rebind.
     */
    fun setDataList(dataList: MutableList<Common.SingerAlbumStruct>) {
        this.dataList = dataList
    }

    private inner class AlbumViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        var ivAlbumCover: ImageView = itemView.findViewById(R.id.ivAlbumCover)
        var ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)
        var tvAlbumName: TextView = itemView.findViewById(R.id.tvAlbumName)
        var layRoot: ViewGroup = itemView.findViewById(R.id.layRoot)
        val tvAlbumSongCount: View = itemView.findViewById(R.id.tvAlbumSongCount)
    }
}
