/*
 * Toggles playback of an album from its home-page item. When the item isn't playing, it builds a
 * play list of bare song entries from the album's content ids and starts the player at the first
 * entry. Once the album detail arrives, it swaps that list for fuller entries with names and
 * covers. When the item is playing, it pauses the player.
 */
package app.homepage.epoxy.models

import android.view.View
import app.homepage.ui.AlbumInfoFetcher
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSongAlbumItem
import com.tt.ellaza.Common

/**
 * 播放专辑中的歌曲 item
 */
class AlbumItemPlayClickListener(private val item: TabHomeSongAlbumItem) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (!item.currentPlay) {
            // 清空当前播放列表
            CurrentSongProvider.clear()
            val songBeans: MutableList<SongBean> = ArrayList()
            item.album.singerContentIds?.forEach {
                val songBean = SongBean(it)
                songBeans.add(songBean)
            }
            // This is read before setPlayList stores this album's id, so it compares against
            // whatever id the provider held before the tap.
            val changeList = item.album.resourceId != CurrentSongProvider.getCurrentResourceId()
            CurrentSongProvider.setPlayList(songBeans, item.album.resourceId)
            CurrentSongProvider.setCurrentIndex(0)
            PlayerController.configure(false, true, changeList)

            // 异步拉取专辑详情数据
            AlbumInfoFetcher.fetchAlbumInfo(item.album.resourceId) { albumStruct: Common.SingerAlbumStruct ->
                val albumSongs = ArrayList<SongBean>()
                albumStruct.album?.singerContents?.forEach {
                    // A song with no resource id falls back to 0, and its name and cover URL may
                    // be null.
                    val songBean = SongBean(it.commonParam?.resourceId ?: 0, name = it.commonParam?.name, coverImageUrl = it.singerContent?.coverImgInfo?.url)
                    albumSongs.add(songBean)
                }
                // 重置为专辑详情的数据
                CurrentSongProvider.setPlayList(albumSongs, item.album.resourceId)
            }
        } else {
            PlayerController.pause()
        }
    }
}
