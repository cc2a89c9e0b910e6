/*
 * Binds cartoon albums to rows that show a name and a cover image, and forwards each row tap to
 * CartoonClickListener together with this adapter and the album. The list is replaced through
 * setDataList, which does not notify RecyclerView, so callers refresh the view themselves.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.CartoonClickListener
import app.image.loadImageFromNetwork
import com.ss.android.ex.homepage.R
import com.tt.ellaza.Common

/**
 * 作用 : 儿歌动画适配器
 */
class KidSongCartoonAdapter(val context: Context, private var dataList: MutableList<Common.SingerAlbumStruct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rPos = holder.adapterPosition
        val cartoonHolder = holder as CartoonViewHolder
        // The play icon is reset to unselected on every bind, so a recycled holder never keeps an
        // earlier selected state.
        cartoonHolder.ivPlay.isSelected = false
        val data = dataList[cartoonHolder.adapterPosition]
        // A missing name, or a missing cover URL, falls back to an empty string; the cover load
        // also supplies default_cover_placeholder.
        cartoonHolder.tvCartoonName.setText(data?.commonParam?.name?:"")
        cartoonHolder.ivCartoonCover.loadImageFromNetwork(data?.album?.coverImgInfo?.url?:"",
                placeholder = R.drawable.default_cover_placeholder)
        holder.itemView.setOnClickListener(CartoonClickListener(this, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kid_song_cartoon, parent, false)
        return CartoonViewHolder(view as ViewGroup)
    }

    fun setDataList(dataList: MutableList<Common.SingerAlbumStruct>) {
        this.dataList = dataList
    }

    private inner class CartoonViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        var tvCartoonName: TextView = view.findViewById(R.id.tvCartoonName)
        var ivPlay: ImageView = view.findViewById(R.id.ivPlay)
        var ivCartoonCover: ImageView = view.findViewById(R.id.ivCartoonCover)
    }
}
