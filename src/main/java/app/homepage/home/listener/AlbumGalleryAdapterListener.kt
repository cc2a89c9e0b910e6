/*
 * Binds each gallery page to one singer album, showing its cover, name, description and play
 * count. A play button on the page is marked selected when that album is the recommended one now
 * playing. The gallery's index is wrapped into the album list, and the same wrapped value goes to
 * AlbumPlayClickListener through a shared IntRef. When the gallery reports an item hidden, the
 * album's detail route is opened.
 */
package app.homepage.home.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.CountFormatter
import app.image.loadImageFromNetwork
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.home.SongAlbumListFragment
import com.ss.android.ex.ui.viewpager.ExViewPagerGallery
import com.tt.ellaza.Common
import kotlin.jvm.internal.Ref
import router.Router

class AlbumGalleryAdapterListener(
        val fragment: SongAlbumListFragment,
        private val albums: List<Common.SingerAlbumStruct>
) : ExViewPagerGallery.OnItemViewListener<Common.SingerAlbumStruct> {

    override fun onItemBind(item: View, selected: Int, data: Common.SingerAlbumStruct) {
        val cover: ImageView = item.findViewById(R.id.itemCover)
        cover.loadImageFromNetwork(data.album?.coverImgInfo?.url)

        val title: TextView = item.findViewById(R.id.itemTitle)
        title.text = data.commonParam?.name

        val desc: TextView = item.findViewById(R.id.itemDesc)
        desc.text = data.commonParam?.description

        val num: TextView = item.findViewById(R.id.itemNum)
        // A missing play count shows as 0, formatted by CountFormatter into the string resource.
        num.text = fragment.getString(R.string.album_play_audio_num, CountFormatter.formatCount(data.commonParam?.playNum ?: 0))

        val playButton: View = item.findViewById(R.id.itemPlay)
        // An empty list leaves the play button without a listener or selected state and avoids a
        // modulo by zero.
        val size = albums.size
        if (size > 0) {
            // gallery positions can be negative or past the end, wrap them into the list
            val selectedRef = Ref.IntRef()
            // Kotlin's % keeps the dividend's sign: with 5 albums, -2 stays -2 and then becomes 3,
            // while 7 becomes 2.
            selectedRef.element = selected % size
            if (selectedRef.element < 0) {
                selectedRef.element += size
            }
            // The button reads as selected when this page's wrapped index equals the fragment's
            // recommended playing index.
            playButton.isSelected = SongAlbumListFragment.getRecomPlayingIndex(fragment) == selectedRef.element
            // The listener gets the IntRef, so it compares against the wrapped index computed
            // here.
            playButton.setOnClickListener(AlbumPlayClickListener(this, data, selectedRef))
        }
    }

    /**
     * Items without commonParam, or a fragment with no context, open nothing.
     */
    override fun onItemHide(item: View, index: Int, data: Common.SingerAlbumStruct) {
        val commonParam = data.commonParam
        if (commonParam != null) {
            val resourceId = commonParam.resourceId
            val context = fragment.context
            if (context != null) {
                val builder = Router.build(context, "//album/albumDetail")
                builder.withLong("album_resource_id", resourceId)
                builder.withString("enter_from", "song_list_recommend")
                builder.open()
            }
        }
    }
}
