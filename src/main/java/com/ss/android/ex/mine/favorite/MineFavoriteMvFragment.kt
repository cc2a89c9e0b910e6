/*
 * Shows favorited MVs as one tab of the favorites screen, built on MineFavoriteListFragment. It
 * reports tab type 2 and the MV row layout, and fills each row from the item's info and video
 * info. A row click opens the single video player with the item's info, but only if a
 * VideoPlayerApi service resolves.
 */
package com.ss.android.ex.mine.favorite

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.mine.favorite.FavoriteItem
import app.mine.favorite.FavoriteMvClickListener
import app.util.DateUtils
import app.image.loadImageFromNetwork
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.videoplayer.api.VideoPlayerApi
import app.video.SingerContentChecks
import service.lookup.resolveService

class MineFavoriteMvFragment : MineFavoriteListFragment() {

    override fun getTabType(): Int = 2

    override fun getItemLayoutRes(): Int = R.layout.item_mine_favorite_list_mv

    override fun bindItem(holder: ExListItemViewHolder, data: FavoriteItem, position: Int) {
        holder.findCachedView<TextView>(R.id.tvItemTitle).let {
            it.text = data.info.name
        }

        val tags = SingerContentChecks.joinContentTopics(data.info.tagNames)

        // When the joined tags are empty, the subtitle is set to empty instead of the
        // mine_favorite_theme string, so it never keeps text from an earlier bind.
        if (TextUtils.isEmpty(tags)) {
            holder.findCachedView<TextView>(R.id.tvItemSubTitle).text = ""
        } else {
            holder.findCachedView<TextView>(R.id.tvItemSubTitle).let {
                it.text = resources.getString(R.string.mine_favorite_theme, SingerContentChecks.joinContentTopics(data.info.tagNames))
            }
        }

        holder.findCachedView<TextView>(R.id.tvItemDesc).let {
            // The duration is multiplied by 1000 as a Long before formatting, so 95 becomes 95000.
            it.text = DateUtils.formatDuration(data.info.videoInfo.duration * 1000L)
        }

        holder.findCachedView<ImageView>(R.id.ivItemConver).let {
            loadImageFromNetwork(it, data.info.videoInfo.coverPic.url)
        }

        // The more button gets a listener that carries this fragment, the row position and the
        // item.
        holder.findCachedView<View>(R.id.ivItemMore).setOnClickListener(
                FavoriteMvClickListener(
                        this, position, data
                )
        )
    }

    override fun onItemClick(data: FavoriteItem, position: Int, view: View) {
        VideoPlayerApi::class.resolveService()?.launchSingleVideoPlayer(context!!, data.info, "collection_play")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
