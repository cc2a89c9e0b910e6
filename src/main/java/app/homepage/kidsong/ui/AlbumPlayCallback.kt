/*
 * Routes an album fetch result: loaded data goes to AlbumPlayer with the stored album id, and an
 * error posts the network toast to the UI thread, ignoring msg.
 */
package app.homepage.kidsong.ui

import com.ss.android.ex.homepage.kidsong.TabKidSongHeaderViewHolder
import com.tt.ellaza.Common

/** 处理专辑数据获取后的播放逻辑和错误提示 */
class AlbumPlayCallback(
    val holder: TabKidSongHeaderViewHolder,
    val albumId: Long
) : SingerAlbumCallback {
    override fun onAlbumLoaded(data: Common.SingerAlbumStruct) {
        AlbumPlayer.play(holder.activity, data, albumId)
    }

    override fun onAlbumError(msg: String) {
        holder.activity?.runOnUiThread(NetworkErrorToast)
    }
}
