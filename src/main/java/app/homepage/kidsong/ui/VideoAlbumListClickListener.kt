/*
 * Click handler that opens the video album list route, then reports a "more" click tagged
 * cartoon_list to TabEventTracker.
 */
package app.homepage.kidsong.ui

import android.content.Context
import android.view.View
import app.homepage.tabhome.analytics.TabEventTracker
import router.Router

class VideoAlbumListClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.buildRoute(context, "//home/videoAlbumList").open()
        TabEventTracker.reportClickMore("cartoon_list")
    }
}
