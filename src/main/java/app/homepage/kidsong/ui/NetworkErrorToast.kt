/*
 * Stateless shared Runnable that shows the global network error string as a toast;
 * AlbumPlayCallback posts it.
 */
package app.homepage.kidsong.ui

import app.util.ToastUtils
import com.ss.android.ex.homepage.R

/** Toast 网络错误消息的 Runnable 实现 */
internal object NetworkErrorToast : Runnable {
    override fun run() {
        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
    }
}
