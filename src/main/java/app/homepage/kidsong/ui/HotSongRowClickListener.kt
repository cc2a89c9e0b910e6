/*
 * Decides between play and pause for one hot song row: setPlaybackState gets true unless this
 * row's resource id equals the adapter's playing item id, in which case it gets false.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongHotAdapter
import com.tt.ellaza.Common

/** 列表项点击事件，切换播放/暂停状态 */
internal class HotSongRowClickListener(
    val adapter: KidSongHotAdapter,
    val position: Int,
    val data: Common.SingerContentStruct?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 列表项点击时切换播放状态
        val shouldPlay = adapter.findPlayingItemId() !=
                data?.commonParam?.resourceId
        adapter.setPlaybackState(position, shouldPlay)
    }
}
