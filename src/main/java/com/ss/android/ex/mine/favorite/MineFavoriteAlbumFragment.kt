/*
 * Provides the tab type 3 variant of the favorites list. The base list uses that number to pick
 * its presenter, empty text and tab title slot 1. Each row shows the name, child count and cover,
 * opens the album detail route on tap, and gets a more-button handler for its position.
 */
package com.ss.android.ex.mine.favorite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import router.Router
import app.mine.favorite.FavoriteAlbumClickListener
import app.mine.favorite.FavoriteItem
import app.image.loadImageFromNetwork
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.list.ExListItemViewHolder

class MineFavoriteAlbumFragment : MineFavoriteListFragment() {

    override fun getTabType() = 3

    override fun getItemLayoutRes(): Int {
        return R.layout.item_mine_favorite_list_album
    }

    override fun onItemClick(data: FavoriteItem, position: Int, view: View) {
        context?.let {
            // Nothing opens while the fragment is detached, because context is then null.
            val route = Router.buildRoute(it, "//album/albumDetail")
            route.withParam("album_resource_id", data.info.resourceId)
            route.open()
        }
    }

    override fun bindItem(holder: ExListItemViewHolder, data: FavoriteItem, position: Int) {
        holder.findCachedView<TextView>(R.id.tvItemTitle).text = data.info.name
        // When childIds is null, null is passed as the format argument instead of a count.
        holder.findCachedView<TextView>(R.id.tvItemSubTitle).text =
            resources.getString(R.string.mine_favorite_album_child_size, data.info.childIds?.size)
        holder.findCachedView<ImageView>(R.id.ivItemConver).loadImageFromNetwork(data.info.coverImgIfo?.url)
        holder.findCachedView<View>(R.id.ivItemMore).setOnClickListener(FavoriteAlbumClickListener(this, position, data))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
