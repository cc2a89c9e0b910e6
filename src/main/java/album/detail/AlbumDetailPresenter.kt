/*
 * Loads one album by id, turns it into list rows for the view, and later starts audio playback
 * from that album's songs. The album is cached in showAlbum, so playAlbumSongs has nothing to play
 * until a loadAlbumInfo call has succeeded with data.
 */
package album.detail

import app.analytics.CommonCenterNetworkHelper
import ui.base.page.BasePresenter
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.ui.base.BaseActivity
import com.tt.ellaza.Common
import service.lookup.resolveService

class AlbumDetailPresenter(
        private val presenterView: AlbumDetailView,
        private val albumId: Long
) : BasePresenter<AlbumDetailPresenter.AlbumDetailView>(presenterView) {
    /**
     * Set only by showAlbum, so it stays null until a load returns data.
     */
    private var albumStruct: Common.SingerAlbumStruct? = null

    fun loadAlbumInfo() {
        CommonCenterNetworkHelper.requestAlbumInfo(
                presenterView.getActivity().autoDisposable, albumId,
                {
                    // A response with null data shows the empty view rather than an error; only a
                    // failed request calls showLoadError.
                    run { it.data?.let { data -> showAlbum(data) } ?: showEmptyAlbum() }
                },
                { view.showLoadError() }
        )
    }

    private fun showEmptyAlbum() {
        presenterView.showEmptyView()
    }

    private fun showAlbum(album: Common.SingerAlbumStruct) {
        albumStruct = album
        // One header row and then one row per song, so three songs give four rows and a song's row
        // index is its list index plus one.
        val itemData: MutableList<AlbumItemData> = ArrayList()
        // the first item is the album header
        itemData.add(AlbumItemData(null, album))
        album.album?.singerContents?.forEach {
            itemData.add(AlbumItemData(it))
        }
        presenterView.showSongs(itemData)
    }

    /**
     * startPos goes to the player unchanged and is read against songList, which has no header
     * entry.
     */
    fun playAlbumSongs(startPos: Int, fromPosition: String) {
        val songList: MutableList<SongBean> = java.util.ArrayList()
        albumStruct?.album?.singerContents?.forEach {
            val commonParam = it.commonParam
            songList.add(
                    SongBean(
                            commonParam.resourceId,
                            name = commonParam.name,
                            coverImageUrl = it.singerContent?.coverImgInfo?.url
                    )
            )
        }
        // With no cached album or no songs nothing is launched; a missing album resource id falls
        // back to 0L.
        if (songList.size > 0) {
            AudioPlayerApi::class.resolveService()?.launchAudioPlayer(
                    presenterView.getActivity(), songList, albumStruct?.commonParam?.resourceId
                    ?: 0L, startPos, fromPosition
            )
        }
    }

    interface AlbumDetailView : BasePresenter.BaseView {
        fun showLoadError()
        fun showEmptyView()
        fun showSongs(itemData: List<AlbumItemData>)
        fun bindAlbumHeader(title: String?, data: Common.SingerAlbumStruct?)
        fun getActivity(): BaseActivity
    }
}
