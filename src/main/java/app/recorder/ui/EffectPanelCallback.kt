/*
 * Effect panel listener that forwards sticker and filter picks to the fragment's presenter and
 * cleans up when the panel closes. None of these methods read the stored lists and ids.
 */
package app.recorder.ui

import androidx.fragment.app.FragmentActivity
import com.ss.android.ex.videorecorder.EffectPanelDialog
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class EffectPanelCallback(
    private val activity: FragmentActivity,
    private val dialog: EffectPanelDialog,
    private val fragment: VideoRecorderFragment,
    private val effectList: List<*>,
    private val effectId: String?,
    private val filterList: List<*>,
    private val filterId: String?,
) : EffectPanelDialog.EffectPanelListener {
    override fun onStickerEffectSelected(effectId: String, effectName: String) {
        fragment.presenter?.switchSticker(activity, effectId)
    }

    override fun onFilterEffectSelected(filterId: String, filterName: String?) {
        // A null or empty filter name is treated the same way: no label is shown, but the filter
        // is still switched.
        val name = filterName?.takeIf { it.isNotEmpty() }
        if (name != null) {
            fragment.showEffectName(name, R.string.recorder_effect_filter)
        }
        fragment.presenter?.switchFilter(activity, filterId)
    }

    override fun onPanelDismissed() {
        // The dialog's dismiss listener is cleared first. Usage is then reported, body detection
        // restarts, and the fragment's panel reference is dropped.
        dialog.setOnDismissListener(null)
        fragment.presenter?.reportFilterStickerUsage()
        fragment.presenter?.startCameraBodyDetect()
        fragment.effectPanelDialog = null
    }
}
