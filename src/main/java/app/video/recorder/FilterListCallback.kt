/*
 * Handles an effect channel fetch by replacing presenter.stickerEffects with every category effect
 * in the response. It then passes that list, with presenter.filterName, to view.updateEffects. A
 * null response changes nothing, and a failure is only logged with its error code and message.
 */
package app.video.recorder

import app.log.AppLogger
import app.effect.callback.ChannelCallback
import app.media.sdk.effects.platform.common.base.EffectException
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse

class FilterListCallback(private val listener: VideoRecorderPresenter) : ChannelCallback {
    override fun onSuccess(channelResponse: EffectChannelResponse?) {
        channelResponse?.let { response ->
            listener.stickerEffects.apply {
                // Clearing first makes the list mirror the latest response instead of accumulating
                // entries across fetches.
                clear()
                addAll(response.allCategoryEffects)
            }
            AppLogger.d(
                listener.tag,
                "fetchFilterList size: ${listener.stickerEffects.size}"
            )
            listener.view.updateEffects(listener.stickerEffects, listener.filterName)
        }
    }

    override fun onFailure(exception: EffectException?) {
        AppLogger.e(
            listener.tag,
            "fetchFilterList onFail: ${exception?.errorCode}, ${exception?.msg}"
        )
    }
}
