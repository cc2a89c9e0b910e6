package app.player

import android.graphics.Bitmap

/**
 * Loads the cover image shown in the player notification.
 */
interface CoverProvider {
    fun loadCover(url: String): Bitmap?
}
