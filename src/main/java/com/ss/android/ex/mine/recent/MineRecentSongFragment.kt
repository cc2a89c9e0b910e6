/*
 * Fills each row of the recent-songs list from a RecentItem with the title, an optional theme
 * subtitle, a video tag and a "more" button listener. Tapping a row builds a SongBean from the
 * item and asks AudioPlayerApi to launch the player with "recent_play" as the source. The row
 * layout and the list type value 1 reach MineRecentListFragment through overrides.
 */
package com.ss.android.ex.mine.recent

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.mine.recent.RecentItem
import app.mine.recent.RecentSongClickListener
import service.lookup.resolveService
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.list.ExListItemViewHolder

class MineRecentSongFragment : MineRecentListFragment() {

    companion object {
        fun newInstance(args: Bundle): MineRecentSongFragment {
            val fragment = MineRecentSongFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getContentType(): Int = R.layout.item_mine_favorite_list_song

    /**
     * When resolveService returns null, the ?. call skips the launch and the click does nothing.
     * context!! throws if the fragment is not attached.
     */
    override fun onItemClick(data: RecentItem, position: Int, holder: View) {
        AudioPlayerApi::class.resolveService()?.launchAudioPlayer(context!!, SongBean(
                resourceId = data.info.resourceId,
                name = data.info.name,
                coverImageUrl = data.info.coverImgIfo?.url), "recent_play")
    }

    override fun bindItem(holder: ExListItemViewHolder, recentSongItem: RecentItem, position: Int) {
        (holder.findCachedView<View>(R.id.tvItemTitle) as TextView)
                .setText(recentSongItem.info.name)
        // Null or empty themes set the subtitle to "", so a reused holder never keeps a stale
        // theme.
        if (TextUtils.isEmpty(recentSongItem.info.theme))
            (holder.findCachedView<View>(R.id.tvItemSubTitle) as TextView)
                    .setText("")
        else
            (holder.findCachedView<View>(R.id.tvItemSubTitle) as TextView)
                    .setText(resources.getString(R.string.mine_favorite_theme, recentSongItem.info.theme))

        // Both branches set the visibility, so a reused row never keeps the tag from an earlier
        // item.
        if(recentSongItem.info.hasVideo) {
            holder.findCachedView<View>(R.id.tvItemTag)
                    .visibility = View.VISIBLE
        } else {
            holder.findCachedView<View>(R.id.tvItemTag)
                    .visibility = View.GONE
        }

        // Each bind attaches a new listener holding this row's position and item.
        holder.findCachedView<View>(R.id.ivItemMore)
                .setOnClickListener(RecentSongClickListener(this, position, recentSongItem))
    }

    /**
     * Songs use list type 1, while the MV list uses 2.
     */
    override fun getListType(): Int = 1
}
