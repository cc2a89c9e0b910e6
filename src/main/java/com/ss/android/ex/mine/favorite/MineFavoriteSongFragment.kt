/*
 * Shows favorited songs as one tab of the favorites screen, built on MineFavoriteListFragment. It
 * reports tab type 1 and the song row layout, and fills each row from the item's info. A row click
 * opens the audio player with a SongBean built from that info.
 */
package com.ss.android.ex.mine.favorite

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.mine.favorite.FavoriteItem
import app.mine.favorite.FavoriteSongClickListener
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.list.ExListItemViewHolder
import app.video.SingerContentChecks
import service.lookup.resolveService

class MineFavoriteSongFragment : MineFavoriteListFragment() {

    override fun getTabType(): Int = 1

    override fun getItemLayoutRes(): Int = R.layout.item_mine_favorite_list_song

    override fun bindItem(holder: ExListItemViewHolder, data: FavoriteItem, position: Int) {
        holder.findCachedView<TextView>(R.id.tvItemTitle).let {
            it.text = data.info.name
        }

        val tags = SingerContentChecks.joinContentTopics(data.info.tagNames)
        // The subtitle is cleared when the joined tags are empty; otherwise it is formatted with
        // mine_favorite_theme.
        if (TextUtils.isEmpty(tags)) {
            holder.findCachedView<TextView>(R.id.tvItemSubTitle).text = ""
        } else {
            holder.findCachedView<TextView>(R.id.tvItemSubTitle).let {
                it.text = resources.getString(R.string.mine_favorite_theme, SingerContentChecks.joinContentTopics(data.info.tagNames))
            }
        }

        // The tag view is shown only when SingerContentChecks.hasVideoId is true for the item's
        // video info.
        holder.findCachedView<View>(R.id.tvItemTag).visibility = if (!SingerContentChecks.hasVideoId(data.info.videoInfo)) View.GONE else View.VISIBLE

        holder.findCachedView<View>(R.id.ivItemMore).setOnClickListener(
                FavoriteSongClickListener(
                        this, position, data
                )
        )
    }

    override fun onItemClick(data: FavoriteItem, position: Int, view: View) {
        // Nothing is launched if no AudioPlayerApi service resolves. The cover URL is null when
        // coverImgIfo is null, and context!! requires the fragment to be attached.
        AudioPlayerApi::class.resolveService()?.launchAudioPlayer(
            context!!,
            SongBean(
                resourceId = data.info.resourceId,
                name = data.info.name,
                coverImageUrl = data.info.coverImgIfo?.url
            ),
            "collection_play"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
