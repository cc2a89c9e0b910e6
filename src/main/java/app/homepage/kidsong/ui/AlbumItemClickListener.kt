/*
 * Turns a tap on an album row into playback. Tapping the row that is already selected only pauses.
 * Any other row replaces the shared playlist with the album's song ids and configures playback
 * from index 0. A later album info fetch then rewrites the same playlist with names and covers.
 * The playlist state lives in CurrentSongProvider, so the order of clearing, comparing the
 * resource id and setting the playlist matters.
 */
package app.homepage.kidsong.ui

import android.view.View
import app.homepage.ui.AlbumInfoFetcher
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.homepage.kidsong.KidSongAlbumAdapter
import com.tt.ellaza.Common

/** 专辑列表项整体点击事件，处理播放/暂停逻辑 */
class AlbumItemClickListener(
    val adapter: KidSongAlbumAdapter,
    val position: Int,
    val albumStruct: Common.SingerAlbumStruct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.selectedPosition == position) {
            PlayerController.pause()
            return
        }
        // 清空当前播放列表
        CurrentSongProvider.clearPlaylist()
        val songList = ArrayList<SongBean>()
        // Songs start as id-only beans so playback can begin before names and covers arrive; a
        // null album yields an empty playlist.
        for (songId in albumStruct.album?.singerContentIds ?: emptyList()) {
            songList.add(SongBean(songId))
        }
        // 判断资源ID是否有变化
        val isResourceChanged =
            albumStruct.commonParam.resourceId != CurrentSongProvider.getCurrentResourceId()
        // The resource id comparison above is read before this call, which is passed this album's
        // resource id along with the id-only songs.
        CurrentSongProvider.setPlaylist(
            songList,
            albumStruct.commonParam.resourceId
        )
        CurrentSongProvider.setCurrentIndex(0)
        PlayerController.configure(
            false,
            true,
            isResourceChanged
        )

        // 获取专辑每首歌的名称和封面，设置到播放列表
        AlbumInfoFetcher.fetchAlbumInfo(albumStruct.commonParam.resourceId) { result ->
            val dataList = ArrayList<SongBean>()
            for (item in result.album?.singerContents ?: emptyList()) {
                // A missing common param gives that song the id 0L.
                val songId = item.commonParam?.resourceId ?: 0L
                val songName = item.commonParam?.name
                val videoCoverUrl = item.singerContent?.coverImgInfo?.url
                dataList.add(
                    SongBean(
                        resourceId = songId,
                        name = songName,
                        coverImageUrl = videoCoverUrl
                    )
                )
            }
            // The callback replaces the whole playlist again under the same album id; the current
            // index set earlier is not changed here.
            CurrentSongProvider.setPlaylist(dataList, albumStruct.commonParam.resourceId)
        }
    }
}
