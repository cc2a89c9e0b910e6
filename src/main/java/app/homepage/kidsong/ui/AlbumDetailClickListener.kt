/*
 * Handles a tap by building a router request for the album detail page, passing the album's
 * resource id and a fixed entry source, then opening it with the adapter's context.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongAlbumAdapter
import com.tt.ellaza.Common
import router.Router

/** 专辑详情按钮点击事件，跳转到专辑详情页 */
class AlbumDetailClickListener(
    val adapter: KidSongAlbumAdapter,
    val albumStruct: Common.SingerAlbumStruct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val routeBuilder = Router.build(adapter.context, "//album/albumDetail")
        routeBuilder.putLong("album_resource_id", albumStruct.commonParam.resourceId)
        routeBuilder.putString("enter_from", "home_page_song")
        routeBuilder.open()
    }
}
