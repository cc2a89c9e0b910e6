/*
 * Handles the outcome of an album request: a loaded album goes to AlbumPlayer with the owning
 * activity and albumId, and a failure posts the network-error toast to the UI thread.
 */
package app.homepage.kidsong.ui

import com.ss.android.ex.homepage.kidsong.KidSongTagAdapter
import com.tt.ellaza.Common

class AlbumLoadCallback(
    private val adapter: KidSongTagAdapter,
    private val albumId: Long
) : SingerAlbumCallback {
    override fun onAlbumLoaded(data: Common.SingerAlbumStruct) {
        AlbumPlayer.play(adapter.presenter.fragment.activity, data, albumId)
    }

    override fun onAlbumError(msg: String) {
        adapter.presenter.fragment.activity?.runOnUiThread(NetworkErrorToast2)
    }
}
