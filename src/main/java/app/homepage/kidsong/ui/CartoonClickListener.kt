/*
 * Opens the album video player for the tapped cartoon item, passing its album resource id and a
 * fixed entry source; taps are ignored while the adapter has no context.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongCartoonAdapter
import com.tt.ellaza.Common
import router.Router

/** 动画视频项点击事件，跳转到视频播放页 */
internal class CartoonClickListener(
    val adapter: KidSongCartoonAdapter,
    val itemData: Common.SingerAlbumStruct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.context == null) {
            return
        }
        val builder = Router.build(adapter.context, "//videoPlayer/albumVideoPlayer")
        builder.putLong("album_resource_id", itemData.commonParam.resourceId)
        builder.putString("enter_from", "singer_cartoon_list_card")
        builder.open()
    }
}
