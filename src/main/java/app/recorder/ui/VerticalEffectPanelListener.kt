/*
 * Passes effect panel dialog callbacks to the vertical fragment's presenter. Sticker and filter
 * picks switch the active effect, and closing the panel reports usage and starts recording
 * preparation.
 */
package app.recorder.ui

import androidx.fragment.app.FragmentActivity
import com.ss.android.ex.videorecorder.EffectPanelDialog
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical
import app.analytics.ClickEventReporter

internal class VerticalEffectPanelListener(private val activity: FragmentActivity,
                                           private val dialog: EffectPanelDialog?,
                                           private val vertical: VideoRecorderFragmentVertical,
                                           val effects: List<*>?, val effectName: String?,
                                           val filters: List<*>?, val filterName: String?) : EffectPanelDialog.EffectPanelListener {

    override fun onStickerEffectSelected(path: String, name: String) {
        vertical.presenter?.switchSticker(activity, path)
    }

    override fun onFilterEffectSelected(path: String, category: String?) {
        // A null or empty category skips the name banner, while a non-empty one is shown labelled
        // as a filter. The filter is switched in either case.
        category?.let {
            if (it.isNotEmpty()) it else null
        }?.let {
            vertical.showEffectName(it, R.string.recorder_effect_filter)
        }
        vertical.presenter?.switchFilter(activity, path)
    }

    override fun onPanelDismissed() {
        // EffectPanelConfirmListener calls this method and then dismisses the dialog. Clearing the
        // dismiss listener first means that dismiss runs no dismiss listener.
        dialog?.setOnDismissListener(null)
        vertical.presenter?.reportFilterStickerUsage()
        vertical.presenter?.prepareRecording()
        // The event uses the source "video", unlike the "study" source in
        // RecorderStudyClickListener.
        ClickEventReporter.reportStartRecord(
            vertical.clazzName, vertical.clazzId.toString(), "video"
        )
        vertical.effectPanelDialog = null
    }
}
