/*
 * Plays the bound album when clicked. It tells playAlbum whether this album differs from the
 * recommended one now playing by comparing that index with the wrapped gallery index in the shared
 * ref.
 */
package app.homepage.home.listener

import android.view.View
import com.ss.android.ex.homepage.home.SongAlbumListFragment
import com.tt.ellaza.Common
import kotlin.jvm.internal.Ref

class AlbumPlayClickListener(
        private val listener: AlbumGalleryAdapterListener,
        private val data: Common.SingerAlbumStruct,
        private val selectedRef: Ref.IntRef) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = listener.fragment
        SongAlbumListFragment.playAlbum(fragment, data, SongAlbumListFragment.getRecomPlayingIndex(fragment) != selectedRef.element)
    }
}
