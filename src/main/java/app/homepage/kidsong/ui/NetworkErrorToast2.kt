/*
 * Runnable that shows the global network-error string as a toast.
 */
package app.homepage.kidsong.ui

import app.util.ToastUtils
import com.ss.android.ex.homepage.R

object NetworkErrorToast2 : Runnable {
    override fun run() {
        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
    }
}
