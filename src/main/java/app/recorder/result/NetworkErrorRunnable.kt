/*
 * Reacts to a network failure by closing the upload panel, if the fragment has one, and then
 * showing the global network-error toast.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R

import app.util.ToastUtils

class NetworkErrorRunnable constructor(private val fragment: AudioRecorderFragment) : Runnable {
    override fun run() {
        fragment.uploadPanel?.dismiss()
        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
    }
}
