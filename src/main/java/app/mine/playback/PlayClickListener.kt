/*
 * On tap, asks the activity's presenter to load the user work for the activity's current video id.
 */
package app.mine.playback

import android.view.View
import com.ss.android.ex.mine.works.MineSongPlayerActivity

class PlayClickListener (private val activity: MineSongPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MineSongPlayerActivity.getPresenter(activity)
            .loadUserWork(MineSongPlayerActivity.getVideoId(activity))
    }
}
