/*
 * Callback for the result dialog. Both paths hide the fragment's blur overlay. Confirm then resets
 * the fragment for a new take and reports a record-again click, while cancel finishes the host
 * activity.
 */
package app.recorder.result

import android.view.View
import android.widget.ImageView
import app.analytics.ClickEventReporter
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R

class ResultDialogListener(
    private val fragment: AudioRecorderFragment
) : ResultDialog.Callback {
    override fun onConfirm() {
        fragment.requireView().findViewById<ImageView>(R.id.ivBlur)?.visibility = View.GONE
        fragment.resetState()
        ClickEventReporter.reportRecordAgain(fragment.source, fragment.getResourceId().toString(), fragment.resourceName)
    }

    override fun onCancel() {
        fragment.requireView().findViewById<ImageView>(R.id.ivBlur)?.visibility = View.GONE
        fragment.activity?.finish()
    }
}
