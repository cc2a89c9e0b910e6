/*
 * Builds a shuffled list of playable songs from album data and hands it to the audio player
 * service; AlbumPlayer runs it on the UI thread. Each song content becomes one SongBean with its
 * id, name and cover url. Null data, album or contents give an empty list, which is still passed
 * to the launcher.
 */
package app.homepage.kidsong.ui

import android.app.Activity
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.tt.ellaza.Common
import service.lookup.resolveService
import java.util.Collections

/** 前台线程中创建播放列表并启动播放界面的 Runnable */
internal class AlbumPlayTask(
    val data: Common.SingerAlbumStruct?,
    val activity: Activity,
    val albumId: Long
) : Runnable {
    override fun run() {
        val playableBeans = ArrayList<SongBean>()
        if (data != null) {
            val album = data.album
            if (album != null) {
                val contents: List<Common.SingerContentStruct>? = album.singerContents
                if (contents != null) {
                    for (i in contents) {
                        val commonParam = i.commonParam
                        val songId = commonParam.resourceId
                        val songName = commonParam.name
                        // The cover url is null when the content has no singerContent or no cover
                        // info.
                        var coverUrl: String?
                        val singerContent = i.singerContent
                        if (singerContent != null) {
                            val coverImgInfo = singerContent.coverImgInfo
                            coverUrl = coverImgInfo?.url
                        } else {
                            coverUrl = null
                        }
                        playableBeans.add(
                            SongBean(
                                resourceId = songId,
                                name = songName,
                                coverImageUrl = coverUrl
                            )
                        )
                    }
                }
            }
        }
        // Shuffling makes playIndex 0 a random song of the album rather than its first.
        Collections.shuffle(playableBeans)
        // If no AudioPlayerApi service resolves, the call is skipped and nothing launches.
        val playerApi = AudioPlayerApi::class.resolveService()
        playerApi?.launchAudioPlayer(
            context = activity,
            beanList = playableBeans,
            albumId = albumId,
            playIndex = 0,
            fromPosition = ""
        )
    }
}
