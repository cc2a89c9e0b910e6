/*
 * Fills each row of the recent-videos list from a RecentItem with the title, an optional theme
 * subtitle, a duration, a cover image and a "more" button listener. Tapping a row opens the single
 * video player route, passing the item's resource id and "recent_play" as the entry source. The
 * row layout and the list type value 2 reach MineRecentListFragment through overrides.
 */
package com.ss.android.ex.mine.recent

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.mine.recent.RecentItem
import app.mine.recent.RecentMvItemClickListener
import app.util.DateUtils
import app.image.loadImageFromNetwork
import router.Router
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.list.ExListItemViewHolder

class MineRecentMvFragment : MineRecentListFragment() {

    companion object {
        fun newInstance(args: Bundle): MineRecentMvFragment {
            val fragment = MineRecentMvFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getContentType(): Int = R.layout.item_mine_favorite_list_mv

    override fun onItemClick(data: RecentItem, position: Int, holder: View) {
        // When the fragment has no context, the click is ignored.
        context?.let {
            val route = Router.buildRoute(it, "//videoPlayer/singleVideoPlayer")
            route.withParam("resource_id", data.info.resourceId)
            route.withParam("enter_from", "recent_play")
            route.open()
        }
    }

    /**
     * The duration is multiplied by 1000 before formatting, so 125 seconds becomes 125000 ms. A
     * missing videoInfo gives 0.
     */
    override fun bindItem(holder: ExListItemViewHolder, songFavoriteItem: RecentItem, position: Int) {
        (holder.findCachedView<View>(R.id.tvItemTitle) as TextView)
                .setText(songFavoriteItem.info.name)
        // TextUtils.isEmpty is true for both null and "", and both cases set the subtitle to ""
        // explicitly. This keeps a reused holder from still showing an earlier row's theme.
        if (TextUtils.isEmpty(songFavoriteItem.info.theme))
            (holder.findCachedView<View>(R.id.tvItemSubTitle) as TextView)
                    .setText("")
        else
            (holder.findCachedView<View>(R.id.tvItemSubTitle) as TextView)
                    .setText(resources.getString(R.string.mine_favorite_theme, songFavoriteItem.info.theme))

        // duration is in seconds, the formatter expects milliseconds
        (holder.findCachedView<View>(R.id.tvItemDesc) as TextView)
                .setText(DateUtils.formatDuration(
                        (songFavoriteItem.info.videoInfo?.duration ?: 0L) * 1000L))

        // Without a cover URL no load is started, and the ImageView is cleared.
        val coverUrl = songFavoriteItem.info?.videoInfo?.coverPic?.url
        // Clearing the image in the null case also keeps a reused holder from showing a previous
        // row's cover.
        if (coverUrl == null)
            (holder.findCachedView<View>(R.id.ivItemConver) as ImageView).setImageDrawable(null)
        else
            (holder.findCachedView<View>(R.id.ivItemConver) as ImageView)
                    .loadImageFromNetwork(url = coverUrl)

        // A new listener is attached on every bind, carrying this row's position and item.
        holder.findCachedView<View>(R.id.ivItemMore)
                .setOnClickListener(RecentMvItemClickListener(this, position, songFavoriteItem))
    }

    override fun getListType(): Int = 2

}
