/*
 * Click listener that sends any click to AudioPlayerActivity's onBackPressed.
 */
package app.player.ui

import android.view.View
import com.ss.android.ex.audioplayer.AudioPlayerActivity

class BackClickListener(val activity: AudioPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
