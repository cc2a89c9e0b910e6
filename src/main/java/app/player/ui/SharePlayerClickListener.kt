/*
 * Opens a share sheet for the current song. Every field has a fallback when no song is current: an
 * empty title, the default cover, resource ID 0 in both the URL and resourceId, and a null
 * description. So the sheet still opens without a song.
 */
package app.player.ui

import android.view.View
import app.share.SingerUrls
import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.audioplayer.AudioPlayerActivity
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.ExShareView
import com.ss.android.ex.ui.dialog.ActionSheetDialog

class SharePlayerClickListener(val activity: AudioPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val songBean = CurrentSongProvider.getCurrentSong()
        val shareInfo = ShareInfo()
        // run is used only to set fields on shareInfo; its result is thrown away.
        shareInfo.run {
            title = songBean?.name ?: ""
            // withImageSuffix is applied whether the URL is the song's cover or the default cover.
            image = SingerUrls.withImageSuffix(songBean?.coverImageUrl ?: SingerUrls.getDefaultCoverUrl())
            url = SingerUrls.buildMusicUrl((songBean?.resourceId ?: 0).toString())
            position = "audio_player_menu"
            content = "song"
            desc = songBean?.theme
            resourceId = (songBean?.resourceId ?: 0).toString()
        }
        // 分享当前歌曲
        ActionSheetDialog(
            activity,
            ExShareView(activity, shareInfo)
        ).show()
    }
}
