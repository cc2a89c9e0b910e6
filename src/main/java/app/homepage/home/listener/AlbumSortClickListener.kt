/*
 * Plays the clicked album from the sorted list, passing true to playAlbum when index differs from
 * the fragment's playing index.
 */
package app.homepage.home.listener

import android.view.View
import com.ss.android.ex.homepage.home.SongAlbumListFragment
import com.tt.ellaza.Common

class AlbumSortClickListener(private val fragment: SongAlbumListFragment, private val info: Any, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // info must be a SingerAlbumStruct, or the cast throws.
        SongAlbumListFragment.playAlbum(fragment, info as Common.SingerAlbumStruct,
                SongAlbumListFragment.getPlayingIndex(fragment) != index)
    }
}
