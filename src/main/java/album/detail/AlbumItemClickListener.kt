/*
 * Binds list rows and handles their clicks by delegating to the activity, treating position 0 as
 * the header row.
 */
package album.detail

import android.view.View
import app.card.listener.CardBinder
import com.ss.android.ex.album.detail.AlbumDetailActivity
import com.ss.android.ex.ui.list.ExListItemViewHolder

class AlbumItemClickListener(private val activity: AlbumDetailActivity) : CardBinder<AlbumItemData>() {

    companion object {
        /**
         * Must match what AlbumDetailItemViewFactory returns for position 0; song rows use 2.
         */
        const val VIEW_TYPE_ALBUM_INFO = 0
        const val VIEW_TYPE_SONG = 2
    }

    override fun bind(holder: ExListItemViewHolder, data: AlbumItemData, position: Int) {
        // Position 0, the header, is bound through bindSongItem; every other row is bound through
        // bindSongView.
        if (position == 0) {
            activity.bindSongItem(holder, data, position)
        } else {
            activity.bindSongView(holder, data, position)
        }
    }

    override fun onItemClick(data: AlbumItemData, position: Int, view: View) {
        // the header at position 0 is not clickable
        if (position != 0) {
            activity.onSongNameClick(data, position, view)
        }
    }
}
