/*
 * Dismiss handler for the effect panel that reports filter and sticker usage, hides the fragment's
 * loading indicator and clears fragment.effectPanelDialog. The lists and ids it is constructed
 * with are not read.
 */
package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class EffectPanelDismissListener(
    private val fragment: VideoRecorderFragment,
    private val effectList: List<*>,
    private val effectId: String?,
    private val filterList: List<*>,
    private val filterId: String?,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.presenter?.reportFilterStickerUsage()
        fragment.hideLoading()
        fragment.effectPanelDialog = null
    }
}
