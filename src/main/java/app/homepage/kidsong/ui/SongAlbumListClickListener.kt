/*
 * Click handler that opens the song album list route, then reports a "more" click tagged song_list
 * to TabEventTracker.
 */
package app.homepage.kidsong.ui

import android.content.Context
import android.view.View
import app.homepage.tabhome.analytics.TabEventTracker
import router.Router

class SongAlbumListClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.buildRoute(context, "//home/songAlbumList").open()
        TabEventTracker.reportClickMore("song_list")
    }
}
