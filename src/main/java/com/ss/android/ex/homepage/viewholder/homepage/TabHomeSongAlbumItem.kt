/*
 * Binds one HPAlbum to a song-album tile: cover, play-button state, name and song count. Set album
 * and currentPlay before calling useProps. The play button and the whole tile each get a listener
 * built from this view.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.homepage.epoxy.models.AlbumDetailClickListener
import app.homepage.epoxy.models.AlbumItemPlayClickListener
import app.image.loadImageFromNetwork
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.HomePageCommon

class TabHomeSongAlbumItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var album: HomePageCommon.HPAlbum
    //是否正在播放
    var currentPlay: Boolean = false

    @SuppressLint("SetTextI18n")
    fun useProps() {
        findViewById<RoundImageView>(R.id.ivAlbumCover).loadImageFromNetwork(album.coverImgInfo?.url)
        // The play icon's selected state mirrors currentPlay as it was at bind time.
        findViewById<ImageView>(R.id.ivPlay).isSelected = currentPlay
        findViewById<ImageView>(R.id.ivPlay).setOnClickListener(AlbumItemPlayClickListener(this))
        findViewById<TextView>(R.id.tvAlbumName).text = album.name
        // A null singerContentIds counts as 0; e.g. 12 ids gives "共12首".
        findViewById<TextView>(R.id.tvAlbumSongCount).text = "共" + (album.singerContentIds?.size ?: 0) + "首"
        // Each bind replaces the previous listeners rather than adding more.
        setOnClickListener(AlbumDetailClickListener(this))
    }
}
