/*
 * Handles the download outcome of a filter requested by EffectVideoRecorder.switchFilter. It
 * mirrors EffectDownloadListener, using filterId and setFilter in place of the sticker calls.
 */
package app.effect.recorder

import android.text.TextUtils
import app.effect.callback.DownloadCallback
import app.log.AppLogger
import com.ss.android.ugc.effectmanager.effect.model.Effect
import app.media.sdk.effects.platform.common.base.EffectException

class FilterDownloadListener(private val recorder: EffectVideoRecorder) : DownloadCallback {
    override fun onSuccess(effect: Effect?) {
        AppLogger.d("ExEffectVideoRecorder", "Filter onSuccess: ${effect?.effectId}, ${effect?.unzipPath}")

        effect?.also {
            // A success callback is rechecked with isEffectDownloaded; on a miss the effect is
            // removed, the filter cleared if it is still the selected one, and its cache entry dropped.
            if (!recorder.isEffectDownloaded(it)) {
                AppLogger.e("ExEffectVideoRecorder", "Filter Downloaded failed: ${it.effectId}")
                recorder.removeEffect(it)
                if (TextUtils.equals(recorder.filterId, it.effectId)) {
                    recorder.videoRecorder.setFilter("")
                }
                recorder.effectCache.remove(it.effectId)
            } else {
                // A verified download is cached even if the user has since picked another filter,
                // so switching back to it later applies it without a fetch.
                recorder.effectCache[it.effectId] = it
                if (TextUtils.equals(recorder.filterId, it.effectId)) {
                    recorder.videoRecorder.setFilter(it.unzipPath)
                }
            }
        }
    }

    override fun onStart(effect: Effect?) {
        AppLogger.d("ExEffectVideoRecorder", "Filter onStart")
    }

    /**
     * Failures are only logged. filterId still holds the requested id, so a repeated switchFilter
     * with that id returns early, and a retry needs a switch to another id first.
     */
    override fun onFailure(effect: Effect?, e: EffectException) {
        AppLogger.e("ExEffectVideoRecorder", "Filter onFail: ${e.errorCode}, ${e.msg}")
    }
}
