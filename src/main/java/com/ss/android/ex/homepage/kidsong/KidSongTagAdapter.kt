/*
 * Shows theme album tags as a list of names taken from ThemeAlbumStruct. Clicks on the layTag view
 * go to a ThemeAlbumClickListener built from the adapter and the album. loadAlbum asks the
 * KidSongPresenter for the hot albums of a page and passes an AlbumLoadCallback that holds both
 * this adapter and the page number. setDataList only swaps the list reference and does not refresh
 * the rows.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.AlbumLoadCallback
import app.homepage.kidsong.ui.KidSongPresenter
import app.homepage.kidsong.ui.ThemeAlbumClickListener
import com.ss.android.ex.homepage.R
import com.tt.ellaza.V1SingerTab.ThemeAlbumStruct

/**
 * 儿歌-主题专辑二级列表适配器
 */
class KidSongTagAdapter(private val context: Context
                         , private var dataList: MutableList<ThemeAlbumStruct>
                         , val presenter: KidSongPresenter)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val dataPosition = holder.adapterPosition
        holder as TagViewHolder
        val themeAlbum = dataList[dataPosition]
        // A null theme name shows as empty text.
        holder.tvTagName.text = themeAlbum.themeName ?: ""
        // Only the tag container is clickable, not the whole itemView, unlike the other kid song
        // adapters here.
        holder.layTag.setOnClickListener(ThemeAlbumClickListener(this, themeAlbum))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kid_song_album_tag, parent, false)
                as ViewGroup
        return TagViewHolder(view)
    }

    /**
     * 加载二级专辑
     */
    fun loadAlbum(page: Long) {
        // The page value goes both to the presenter and to the callback, so the callback is built
        // knowing which page was requested.
        presenter.fetchHotAlbum(page, callback = AlbumLoadCallback(this, page))
    }

    private inner class TagViewHolder(view: ViewGroup): RecyclerView.ViewHolder(view) {
        var tvTagName: TextView = view.findViewById(R.id.tvTagName)
        var layTag: View = view.findViewById<View>(R.id.layTag)
    }

    fun setDataList(dataList: MutableList<ThemeAlbumStruct>) {
        this.dataList = dataList
    }


}
