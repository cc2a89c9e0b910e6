/*
 * Passes the tapped scene album's id to the header view holder's requestScenes. The data and the
 * holder are fixed when the listener is created.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.TabKidSongHeaderViewHolder
import com.tt.ellaza.V1SingerTab

/** 场景专辑点击事件处理 */
internal class SceneAlbumClickListener(
    val data: V1SingerTab.SceneAlbumStruct,
    val holder: TabKidSongHeaderViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.requestScenes(data.albumId)
    }
}
