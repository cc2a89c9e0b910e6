/*
 * Handles the download outcome of a sticker fetched by EffectVideoRecorder.switchSticker. A
 * reported success is checked again with isEffectDownloaded before the effect is cached. The
 * sticker is applied or reset only if recorder.stickerId still names this effect, so a download
 * that finishes after the user switched away changes nothing on screen.
 */
package app.effect.recorder

import android.text.TextUtils
import app.effect.callback.DownloadCallback
import app.log.AppLogger
import com.ss.android.ugc.effectmanager.effect.model.Effect
import app.media.sdk.effects.platform.common.base.EffectException

class EffectDownloadListener(private val recorder: EffectVideoRecorder) : DownloadCallback {
    override fun onSuccess(effect: Effect?) {
        AppLogger.d("ExEffectVideoRecorder", "Effect onSuccess: ${effect?.effectId}, ${effect?.unzipPath}")

        effect?.also {
            if (!recorder.isEffectDownloaded(it)) {
                AppLogger.e("ExEffectVideoRecorder", "Effect Downloaded failed: ${it.effectId}")
                recorder.removeEffect(it)
                if (TextUtils.equals(recorder.stickerId, it.effectId)) {
                    recorder.videoRecorder.switchEffect("")
                }
                recorder.effectCache.remove(it.effectId)
            } else {
                recorder.effectCache[it.effectId] = it
                if (TextUtils.equals(recorder.stickerId, it.effectId)) {
                    // effectId is parsed with toInt, so an id that is not a decimal Int throws
                    // NumberFormatException here.
                    recorder.videoRecorder.applySticker(it.unzipPath, it.effectId.toInt(), it.effectId.toInt(), false)
                }
            }
        }
    }

    override fun onStart(effect: Effect?) {
        AppLogger.d("ExEffectVideoRecorder", "Effect onStart")
    }

    /**
     * Failures are only logged. stickerId keeps the requested id and nothing is cached, so a
     * repeated switchSticker with the same id returns early at its equality check and does not
     * retry.
     */
    override fun onFailure(effect: Effect?, e: EffectException) {
        AppLogger.e("ExEffectVideoRecorder", "Effect onFail: ${e.errorCode}, ${e.msg}")
    }
}
