/*
 * Click handler that passes the theme album's albumId to the adapter's loadAlbum and ignores the
 * clicked view.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongTagAdapter
import com.tt.ellaza.V1SingerTab

class ThemeAlbumClickListener(
    private val adapter: KidSongTagAdapter,
    private val themeAlbum: V1SingerTab.ThemeAlbumStruct
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.loadAlbum(themeAlbum.albumId)
    }
}
