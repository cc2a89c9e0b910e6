/*
 * Forwards a tap to the hot view holder's openAlbumDetail, passing the tapped view's context.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.TabKidSongHotViewHolder

/** 热门列表点击事件 */
internal class HotMoreClickListener(val holder: TabKidSongHotViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.openAlbumDetail(view.context)
    }
}
