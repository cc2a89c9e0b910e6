/*
 * Reports the enter_song_detail event. The payload is a JSON object holding the entry source and
 * the song list ID.
 */
package app.event

import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object SongDetailTracker {
    /** 进入歌曲详情 */
    fun reportEnterSongDetail(enter_from: String, song_list_id: String) {
        val bundle = JSONObject()
        bundle.put("enter_from", enter_from)
        bundle.put("song_list_id", song_list_id)
        AppLogEventReporter.reportEvent("enter_song_detail", bundle)
    }
}
