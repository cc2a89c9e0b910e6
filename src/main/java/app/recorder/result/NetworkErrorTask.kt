/*
 * Stateless singleton Runnable that shows the global network error toast.
 */
package app.recorder.result

import app.util.ToastUtils
import com.ss.android.ex.audiorecorder.R

object NetworkErrorTask : Runnable {
    override fun run() {
        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
    }
}
