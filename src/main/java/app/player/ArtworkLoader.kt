/*
 * Supplies cover bitmaps by asking the service's current listener, and returns null when no
 * listener is set.
 */
package app.player

import android.graphics.Bitmap
import com.ss.android.ex.exsong.AudioPlayerService

class ArtworkLoader(private val service: AudioPlayerService) : CoverProvider {

    override fun loadCover(url: String): Bitmap? {
        return service.getServiceListener()?.loadCover(url)
    }
}
