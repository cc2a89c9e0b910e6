/*
 * Handles a tap on a home-page album item. It builds the album detail route with the album's
 * resource id as a long and a fixed enter_from value of home_page_song, then opens it.
 */
package app.homepage.epoxy.models

import android.view.View
import router.Router
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSongAlbumItem

/**
 * 跳转至专辑详情页
 */
class AlbumDetailClickListener(private val item: TabHomeSongAlbumItem) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val builder = Router.build(item.context, "//album/albumDetail")
        builder.withLong("album_resource_id", item.album.resourceId)
        builder.withString("enter_from", "home_page_song")
        builder.open()
    }
}
