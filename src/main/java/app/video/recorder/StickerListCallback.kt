/*
 * Handles an effect channel fetch by replacing presenter.filterEffects with every category effect
 * in the response. It then passes that list, with presenter.stickerName, to view.showFilters. A
 * null response leaves the list untouched, and a failure is only logged.
 */
package app.video.recorder

import app.log.AppLogger
import app.effect.callback.ChannelCallback
import app.media.sdk.effects.platform.common.base.EffectException
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse

class StickerListCallback(private val listener: VideoRecorderPresenter) : ChannelCallback {
    override fun onSuccess(channelResponse: EffectChannelResponse?) {
        channelResponse?.let { response ->
            listener.filterEffects.apply {
                // Clearing before addAll keeps only the latest response's effects in the list.
                clear()
                addAll(response.allCategoryEffects)
            }
            AppLogger.d(
                listener.tag,
                "fetchStickerList size: ${listener.filterEffects.size}"
            )
            listener.view.showFilters(listener.filterEffects, listener.stickerName)
        }
    }

    override fun onFailure(exception: EffectException?) {
        AppLogger.e(
            listener.tag,
            "fetchFilterList onFail: ${exception?.errorCode}, ${exception?.msg}"
        )
    }
}
