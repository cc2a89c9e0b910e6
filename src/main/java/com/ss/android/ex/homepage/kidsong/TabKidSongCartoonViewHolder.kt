/*
 * Binds a home-tab section that shows cartoon albums in a two-column grid, with a more link.
 * bindData expects the element's data to be a mutable list of SingerAlbumStruct. The adapter is
 * built on the first bind and refilled through setDataList afterwards. The layout manager, spacing
 * and click listener are set once in init.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.VideoAlbumListClickListener
import app.homepage.tabhome.model.TabHomeNamedElement
import app.util.ScreenUtil
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.ss.android.ex.ui.recyclerview.SpacingDecoration
import com.tt.ellaza.Common.SingerAlbumStruct

class TabKidSongCartoonViewHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_item_cartoon, parent, false)) {

    private var tvEnterMore: TextView = findViewById(R.id.tvEnterMore)
    private var rvCartoon = findViewById<RecyclerView>(R.id.rvCartoon)
    private var layTitle = findViewById<RelativeLayout>(R.id.layTitle)

    private var adapter: KidSongCartoonAdapter? = null
    override fun bindData(data: Any?) {
        val namedElement = data as TabHomeNamedElement
        //  title && content (more)
        layTitle.findViewById<TextView>(R.id.tvTitle)?.text = namedElement.name ?: "儿歌动画"
        layTitle.findViewById<TextView>(R.id.tvEnterMore)?.text = context.getString(R.string.global_more)

        val contents = namedElement.data as MutableList<SingerAlbumStruct>
        if (adapter == null) {
            // Only the first bind builds the adapter; later binds hand the new list to that same
            // adapter.
            adapter = KidSongCartoonAdapter(context, contents)
        } else {
            adapter?.setDataList(contents)
        }
        rvCartoon.adapter = adapter

    }

    init {

        tvEnterMore.setOnClickListener(VideoAlbumListClickListener(context))

        rvCartoon.layoutManager = GridLayoutManager(context, 2)
        // Added once in init, so repeated binds do not stack spacing.
        rvCartoon.addItemDecoration(SpacingDecoration(ScreenUtil.dpToPx(23f), ScreenUtil.dpToPx(20f), 0, 0, false))

    }

}
