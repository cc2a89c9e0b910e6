/*
 * Posts an AlbumPlayTask to the activity's UI thread; with a null activity nothing happens.
 */
package app.homepage.kidsong.ui

import android.app.Activity
import com.tt.ellaza.Common

/** 根据专辑数据构建播放列表并启动播放界面 */
internal object AlbumPlayer {
    fun play(activity: Activity?, data: Common.SingerAlbumStruct, albumId: Long) {
        activity?.runOnUiThread(AlbumPlayTask(data, activity, albumId))
    }
}
