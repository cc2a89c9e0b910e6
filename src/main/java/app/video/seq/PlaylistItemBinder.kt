/*
 * Binds playlist entries to card views and plays the tapped one. Each card shows its
 * network-loaded cover and title, and is selected when its position equals the activity's
 * currentPos.
 */
package app.video.seq

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.card.listener.CardBinder
import app.image.loadImageFromNetwork
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.videoplayer.R
import com.ss.android.ex.videoplayer.VideoPlayerActivity
import com.ss.android.ex.videoplayer.model.VideoListItem

internal class PlaylistItemBinder(private val activity: VideoPlayerActivity) :
    CardBinder<VideoListItem>() {
    override fun bind(holder: ExListItemViewHolder, itemData: VideoListItem, position: Int) {
        // Recomputed on every bind, so after a rebind only the card at currentPos is selected.
        val selected = position == activity.currentPos
        val layVideoCard = holder.findCachedView<View>(R.id.layVideoCard)
        val ivCover = holder.findCachedView(R.id.ivCover) as ImageView
        val tvSongName = holder.findCachedView(R.id.tvSongName) as TextView
        layVideoCard.isSelected = selected
        ivCover.loadImageFromNetwork(itemData.coverImage)
        tvSongName.text = itemData.title
    }

    override fun onItemClick(itemData: VideoListItem, position: Int, view: View) {
        activity.playVideoAt(position)
        // Set after playVideoAt returns, so that call still sees the previous enterFrom.
        activity.enterFrom = "cartoon_playlist_card"
    }

}
