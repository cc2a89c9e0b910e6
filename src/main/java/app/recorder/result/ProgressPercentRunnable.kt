/*
 * Turns a progress fraction into a whole percentage for the upload panel.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

import java.text.NumberFormat
import java.util.Locale

class ProgressPercentRunnable constructor(private val fragment: AudioRecorderFragment, private val progress: Double) : Runnable {
    override fun run() {
        val format = NumberFormat.getPercentInstance(Locale.US)
        format.minimumFractionDigits = 0
        // For a progress of 0.456, the US percent format gives "46%", so the panel receives 46.
        var result = format.format(progress)
        if (result.contains("%")) {
            result = result.replace("%", "")
        } else {
            result = "0"
        }
        fragment.uploadPanel?.updateProgress(result.toInt())
    }
}
