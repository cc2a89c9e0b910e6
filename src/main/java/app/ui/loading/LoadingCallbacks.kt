/*
 * Adds helpers for ExApi calls. with() ties a call to an activity's or fragment's autoDisposable.
 * callbackWithDialog subscribes to the call and shows the loading dialog only if no result has
 * arrived after 700 ms. On success or error it calls the handler and then dismisses the dialog.
 */
package app.ui.loading

import app.ellaza.rx.ExApi
import app.ellaza.rx.AutoDisposeObservable
import app.ui.sheet.StatusDialogManager
import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.base.BaseFragment

fun ExApi.with(activity: BaseActivity) = createCall(activity.autoDisposable)

fun ExApi.with(fragment: BaseFragment) = createCall(fragment.autoDisposable)

/**
 * 执行ExApi异步方法，期间会显示一个loading状态
 */
fun <T> AutoDisposeObservable<T>.callbackWithDialog(
    handler: (T) -> Unit,
    errorHandler: (Throwable) -> Unit) {
    val runnable = CancellableRunnable(Runnable { StatusDialogManager.getInstance().showLoadingDialog() })
    // A success within 700 ms cancels this pending show, so a fast call never shows the dialog.
    ExAppUtil.postDelayedOnMainThread(700L, runnable)
    subscribe({
        runnable.cancel()
        handler.invoke(it)
        StatusDialogManager.getInstance().dismissDialog()
    }) {
        // The pending show is not cancelled here. An error that arrives at 100 ms still lets the
        // dialog appear at 700 ms, and it is dismissed at about 1300 ms.
        ExAppUtil.postDelayedOnMainThread(1200L) {
            errorHandler.invoke(it)
            StatusDialogManager.getInstance().dismissDialog()
        }
    }
}
