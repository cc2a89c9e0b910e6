/*
 * Applies the same toggle rule as the row listener to a separate control: shouldPlay is false only
 * when this item's resource id matches the adapter's playing item id.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongHotAdapter
import com.tt.ellaza.Common

/** 点击事件，切换播放/暂停状态 */
internal class HotSongToggleClickListener(
    val adapter: KidSongHotAdapter,
    val position: Int,
    val data: Common.SingerContentStruct?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        var shouldPlay = adapter.findPlayingItemId() !=
                data?.commonParam?.resourceId
        adapter.setPlaybackState(position, shouldPlay)
    }
}
