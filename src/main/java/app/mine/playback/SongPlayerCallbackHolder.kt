package app.mine.playback

import java.lang.ref.WeakReference

/**
 * Process-wide slot that holds a WorkListView weakly, so the holder does not keep the view alive.
 */
object SongPlayerCallbackHolder {
    var callbackRef : WeakReference<WorkListView>? = null
}
