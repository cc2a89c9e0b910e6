/*
 * Click listener that sends any click to ChapterDetailActivity's onBackPressed.
 */
package app.player.ui

import android.view.View
import com.ss.android.ex.audioplayer.ChapterDetailActivity

class ChapterBackListener(val activity: ChapterDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
