/*
 * Writes each sticker request's id and flag to the debug log and does nothing more.
 */
package app.effect.recorder

import app.log.AppLogger
import com.ss.android.medialib.presenter.IStickerRequestCallback

object StickerRequestLogger : IStickerRequestCallback {

    override fun onStickerRequested(stickerId: Long, requested: Boolean) {
        AppLogger.d("ExEffectVideoRecorder", "onStickerRequested $stickerId, $requested")
    }
}
