/*
 * Binds one home-tab section: a three-column grid of audio albums and, when theme albums exist, a
 * four-column grid of theme tags. bindData expects a TabHomeNamedElement whose data is a
 * SingerTabStruct. It fills the title row and gives both lists to adapters. Each adapter is built
 * on the first bind and refilled through setDataList on later binds. Grids, spacing and the
 * more-link listener are set once in init, so rebinding never stacks decorations. updatePlayState
 * forwards to the album adapter so play markers can refresh without a rebind.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.KidSongPresenter
import app.homepage.kidsong.ui.SongAlbumListClickListener
import app.homepage.tabhome.model.TabHomeNamedElement
import app.util.ScreenUtil
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.ss.android.ex.ui.recyclerview.SpacingDecoration
import com.tt.ellaza.V1SingerTab.SingerTabStruct
import com.tt.ellaza.V1SingerTab.ThemeAlbumStruct

class TabKidSongAlbumViewHolder(context: Context, parent: ViewGroup, private val presenter: KidSongPresenter) : BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_item_song, parent, false)) {

    private val tvEnterMore = findViewById<TextView>(R.id.tvEnterMore)
    private val rvTag = findViewById<RecyclerView>(R.id.rvTag)
    private val rvSongAlbum = findViewById<RecyclerView>(R.id.rvSongAlbum)
    private var layTitle = findViewById<RelativeLayout>(R.id.layTitle)

    private var albumAdapter: KidSongAlbumAdapter? = null

    private var tagAdapter: KidSongTagAdapter? = null

    /**
     * Computed once per holder: 10dp is the offset around each album cell, 6dp the side padding of
     * the album grid.
     */
    private val verticalPadding = ScreenUtil.dpToPx(10f)
    private val horizontalPadding = ScreenUtil.dpToPx(6f)

    override fun bindData(data: Any?) {

        val namedElement = data as TabHomeNamedElement
        //  title && content (more)
        layTitle.findViewById<TextView>(R.id.tvTitle)?.text = namedElement.name ?: "精选歌单"
        layTitle.findViewById<TextView>(R.id.tvEnterMore)?.text = context.getString(R.string.global_more)

        val struct = (namedElement.data as SingerTabStruct)
        // A missing album wrapper or list becomes an empty list, so the album grid is still bound
        // and simply shows nothing.
        val audioAlbums = struct.audioAlbums?.audioAlbums ?: mutableListOf()

        if (albumAdapter == null) {
            albumAdapter = KidSongAlbumAdapter(context, audioAlbums)
        } else {
            albumAdapter?.setDataList(audioAlbums)
        }

        rvSongAlbum.adapter = albumAdapter

        val themeAlbums: MutableList<ThemeAlbumStruct> = struct.themeAlbums ?: mutableListOf()

        // With no theme albums the tag grid keeps whatever adapter it already had, or none on the
        // first bind.
        if (themeAlbums.isNotEmpty()) {
            if (tagAdapter == null) {
                tagAdapter = KidSongTagAdapter(context, themeAlbums, presenter)
            } else {
                tagAdapter?.setDataList(themeAlbums)
            }

            rvTag.adapter = tagAdapter
        }
    }

    fun updatePlayState(){
        albumAdapter?.updatePlayState()
    }

    init {

        tvEnterMore.setOnClickListener(SongAlbumListClickListener(context))

        rvSongAlbum.layoutManager = GridLayoutManager(context, 3)
        rvSongAlbum.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Every album cell gets the same offset on all four sides, so two neighbouring
                // cells end up 20dp apart.
                outRect.left = verticalPadding
                outRect.right = verticalPadding
                outRect.top = verticalPadding
                outRect.bottom = verticalPadding
            }
        })
        // Negative top and bottom padding cancels the 10dp offset of the first and last rows, so
        // the outer vertical edge adds 0dp. Each side edge sits 6dp + 10dp = 16dp in from the
        // container.
        rvSongAlbum.setPadding(horizontalPadding, 0 - verticalPadding, horizontalPadding, 0 - verticalPadding)

        rvTag.layoutManager = GridLayoutManager(context, 4)
        rvTag.addItemDecoration(SpacingDecoration(ScreenUtil.dpToPx(10f), ScreenUtil.dpToPx(10f), 0, 0, false))
    }
}
