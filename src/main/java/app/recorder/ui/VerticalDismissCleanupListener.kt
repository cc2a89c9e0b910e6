/*
 * When the effect panel dialog closes, reports filter and sticker usage, hides loading and clears
 * the fragment's effectPanelDialog reference.
 */
package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalDismissCleanupListener(private val vertical: VideoRecorderFragmentVertical,
                                              val effects: List<*>?, val effectName: String?, val filters: List<*>?, val filterName: String?) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Usage is reported only when a presenter exists, but loading is hidden and the reference
        // is cleared in every case.
        vertical.presenter?.reportFilterStickerUsage()
        vertical.hideLoading()
        vertical.effectPanelDialog = null
    }
}
