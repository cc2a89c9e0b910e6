/*
 * Asks the hot view holder's adapter to play its whole song list; if the holder has no adapter,
 * the tap does nothing.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.TabKidSongHotViewHolder

/** 热门列表播放全部点击事件 */
internal class HotPlayAllClickListener(val holder: TabKidSongHotViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = holder.hotAdapter
        if (adapter != null) {
            adapter.playSongList()
        }
    }
}
