/*
 * Receives the update check's results and acts on them. An error shows a toast. A found update
 * either starts downloading at once or shows the updater's dialog. A confirmed update starts the
 * download through UpdaterManager only after the checks pass. No update shows NoUpdateDialog only
 * when finishOnBack is set and the context is a BaseActivity.
 */
package app.ui.update

import android.content.Context
import android.widget.Toast
import app.updater.AppUpdater
import app.updater.core.UpdaterManager
import app.updater.info.UpdateInfo
import app.updater.task.UpdateListener
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.base.BaseActivity

class UpdateCallback(val mContext: Context, val finishOnBack: Boolean) : UpdateListener {

    override fun onStart() {}

    override fun onError(e: RuntimeException) {
        Toast.makeText(mContext, R.string.update_toast_error, Toast.LENGTH_SHORT).show()
    }

    override fun onUpdateConfirmed(baseUpdateInfo: UpdateInfo, appUpdater: AppUpdater) {
        val filter = appUpdater.interceptor
        val url = appUpdater.url
        // Stops without downloading when the URL is null or empty. It also stops when an
        // interceptor exists and shouldInterceptDownload returns false. Only a missing interceptor
        // or a true result reaches startDownload.
        if (url == null || url.isEmpty() ||
            filter != null && !filter.shouldInterceptDownload(appUpdater.context, url, baseUpdateInfo)
        ) {
            return
        }
        UpdaterManager.getInstance().startDownload(baseUpdateInfo, appUpdater)
    }

    override fun onUpdateCancelled() {}

    override fun onNoUpdate() {
        if (finishOnBack && mContext is BaseActivity) {
            NoUpdateDialog.show(mContext)
        }
    }

    override fun onUpdateFound(baseUpdateInfo: UpdateInfo, appUpdater: AppUpdater) {
        val condition = appUpdater.conditions
        // When the updater's conditions allow a download, the dialog is skipped and the update is
        // treated as confirmed.
        if (condition != null && condition.allowsDownload()) {
            onUpdateConfirmed(baseUpdateInfo, appUpdater)
        } else {
            val dialog = appUpdater.dialog ?:
                return
            dialog.setUpdater(appUpdater)
            dialog.setInfo(baseUpdateInfo)
            val d = dialog.createDialog(appUpdater.context, baseUpdateInfo)
            // An already-showing dialog is not shown again. A missing dialog builder ends the
            // method quietly.
            if (d != null && !d.isShowing) {
                d.show()
            }
        }
    }
}
