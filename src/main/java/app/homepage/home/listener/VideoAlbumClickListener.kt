/*
 * Opens the album video player route for one album card when clicked, passing the album's resource
 * id and a cartoon-list entry source.
 */
package app.homepage.home.listener

import android.view.View
import com.ss.android.ex.homepage.home.VideoAlbumListFragment
import com.tt.ellaza.Common
import router.Router

class VideoAlbumClickListener(private val fragment: VideoAlbumListFragment, private val struct: Common.SingerAlbumStruct) : View.OnClickListener {

    override fun onClick(view: View?) {
        val resourceId = struct.commonParam.resourceId
        // A fragment with no context opens nothing, but the resource id is read before this check.
        if (fragment.context != null) {
            val builder = Router.build(fragment.context, "//videoPlayer/albumVideoPlayer")
            builder.withLong("album_resource_id", resourceId)
            builder.withString("enter_from", "cartoon_list_recommend_card")
            builder.open()
        }
    }
}
