/*
 * Chooses the row layout for the album detail list. Position 0 always gets the header type and
 * layout, and every later position gets a song row.
 */
package album.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.album.R
import com.ss.android.ex.ui.list.ExListItemAdapter

class AlbumDetailItemViewFactory(
        private val context: Context
) : ExListItemAdapter.ItemViewFactory {
    /**
     * The view type, not the position, picks the layout, so it must agree with getItemViewType;
     * any type other than VIEW_TYPE_ALBUM_INFO inflates a song row.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return if (viewType == AlbumItemClickListener.VIEW_TYPE_ALBUM_INFO) {
            LayoutInflater.from(context).inflate(R.layout.item_album_detail_list_header, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_album_detail_list, parent, false)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> AlbumItemClickListener.VIEW_TYPE_ALBUM_INFO
            else -> AlbumItemClickListener.VIEW_TYPE_SONG
        }
    }
}
