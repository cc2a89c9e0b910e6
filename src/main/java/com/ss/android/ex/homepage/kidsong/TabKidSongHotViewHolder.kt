/*
 * Binds the hot-songs section: a vertical list of song contents from one SingerAlbumStruct, plus
 * two header links. bindData stores the album's resourceId, which openAlbumDetail later passes to
 * the album detail route. The click listeners built in init receive this holder, so they can reach
 * openAlbumDetail, hotAdapter and updatePlayState.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.HotMoreClickListener
import app.homepage.kidsong.ui.HotPlayAllClickListener
import app.homepage.tabhome.model.TabHomeNamedElement
import app.util.ScreenUtil
import router.Router
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.ss.android.ex.ui.recyclerview.SpacingDecoration
import com.tt.ellaza.Common.SingerAlbumStruct
import com.tt.ellaza.Common.SingerContentStruct

class TabKidSongHotViewHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_item_hot, parent, false)) {

    private var tvEnterMore: TextView = findViewById(R.id.tvEnterMore)
    private var tvAll: TextView = findViewById(R.id.tvAll)
    private var rvHot = findViewById<RecyclerView>(R.id.rvHot)
    private var layTitle = findViewById<RelativeLayout>(R.id.layTitle)

    var hotAdapter: KidSongHotAdapter? = null
    /**
     * Kept between binds, so a tap opens the album of the last bound section; it is 0 when the
     * struct or its commonParam is missing.
     */
    private var resourceId: Long = 0L

    override fun bindData(data: Any?) {
        val namedElement = data as TabHomeNamedElement
        val singerAlbumStruct = namedElement.data as SingerAlbumStruct?

        resourceId = singerAlbumStruct?.commonParam?.resourceId ?: 0L

        //  title && content (more)
        layTitle.findViewById<TextView>(R.id.tvTitle)?.text = namedElement.name ?: "最热儿歌"

        // The album and its content list must be present here, because the cast is to a non-null
        // list.
        val content = singerAlbumStruct?.album?.singerContents as MutableList<SingerContentStruct>

        if (hotAdapter == null) {
            hotAdapter = KidSongHotAdapter(context, content)
        } else {
            hotAdapter?.setDataList(content)
        }

        rvHot.adapter = hotAdapter

    }

    fun openAlbumDetail(context: Context?){
        if (context != null){
            // A null context opens nothing; otherwise the route carries the stored resource id and
            // a fixed source tag.
            val route = Router.buildRoute(context, "//album/albumDetail")
            route.withLong("album_resource_id", resourceId)
            route.withString("enter_from", "song_list")
            route.open()
        }
    }

    fun updatePlayState(){
        hotAdapter?.updatePlayState()
    }

    init {

        tvAll.setOnClickListener(HotMoreClickListener(this))
        tvEnterMore.setOnClickListener(HotPlayAllClickListener(this))

        rvHot.layoutManager = LinearLayoutManager(context)
        // SpacingDecoration with 16dp as its second argument, added once in init.
        rvHot.addItemDecoration(SpacingDecoration(0, ScreenUtil.dpToPx(16f), 0, 0, false))
    }

}
