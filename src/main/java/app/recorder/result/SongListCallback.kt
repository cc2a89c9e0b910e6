/*
 * Receives fetched song infos for the recorder and decides what the fragment does next.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.exsong.songlist.SongBean

import app.analytics.ClickEventReporter
import app.audio.score.SingerPresenter

class SongListCallback constructor(private val fragment: AudioRecorderFragment, val playImmediately: Boolean, val resetList: Boolean) : SingerPresenter.SongInfoCallback {

    override fun onSongInfos(retList: List<SongBean>) {
        // Results are appended, so index 1 is the second song of the combined list; starting from
        // an empty list with two results, it is the second result.
        fragment.songList.addAll(retList)
        if (fragment.songList.size >= 2) {
            fragment.onSongDataUpdate(fragment.songList[1])
        }
        // Immediate playback reloads the song at recordMode and returns, which skips both the
        // recording start and the entry report below.
        if (playImmediately) {
            fragment.reloadSongAt(fragment.recordMode)
            return
        }
        if (resetList) {
            fragment.startRecording()
        }
        // The report needs a second song; with fewer than two songs, no report is sent.
        if (fragment.songList.size >= 2) {
            fragment.resourceName = fragment.songList[1].name.toString()
            ClickEventReporter.reportEnterRecordPage(fragment.source, fragment.getResourceId().toString(), fragment.resourceName, fragment.enterFrom)
        }
    }

    override fun onError(error: String) {
        // errors are ignored here
    }
}
