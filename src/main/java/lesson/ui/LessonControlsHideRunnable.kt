/*
 * When run, hides the media controls of the video activity reached through the player callback
 * that posts this runnable.
 */
package lesson.ui

import com.ss.android.ex.lesson.R
import com.ss.android.ex.ui.video.MediaControlsView

class LessonControlsHideRunnable(private val playerCallback: LessonPlayerCallback) : Runnable {
    override fun run() {
        playerCallback.activity.findViewById<MediaControlsView>(R.id.mediaControlsLayout).hide()
    }
}
