/*
 * Wraps the activity lifecycle behind final platform callbacks. Subclasses get the onSafe* hooks
 * only while lifecycleCallbacksEnabled is true. onCreate sets the content view and then takes one
 * of two paths. If createAsyncTask returns a runnable, it shows the status dialog and hands the
 * task to a common executor inside RunAndRestoreRunnable. Otherwise it posts a
 * LifecycleRestoreRunnable to the main thread. Every callback records its stage in lifecycleState,
 * whatever the flag says.
 */
package com.ss.android.ex.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle

import androidx.annotation.LayoutRes

import app.executor.ExecutorFactory
import app.ui.sheet.StatusDialogManager
import ui.base.page.LifecycleRestoreRunnable
import ui.base.page.RunAndRestoreRunnable

abstract class BaseSafeActivity : BaseActivity() {

    /**
     * While false, every onSafe* hook is skipped; this class itself never sets it.
     */
    var lifecycleCallbacksEnabled: Boolean = false

    var lifecycleState: WrapperLifecycle = WrapperLifecycle.OnCreated

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * A non-null result sends creation through the background-executor path instead of postCreate.
     */
    open fun createAsyncTask(): Runnable? {
        return null
    }

    abstract fun onSafeCreate(savedInstanceState: Bundle?)

    open fun onSafeResume() {

    }

    open fun onSafePause() {

    }

    open fun onSafeDestroy() {

    }

    open fun onSafeStart() {
    }

    open fun onSafeStop() {

    }

    /**
     * Only calls super, and being final it stops subclasses from overriding this overload.
     */
    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before either path runs, so the views exist when the task or the
        // restore runnable runs.
        setContentView(getLayoutId())
        lifecycleState = WrapperLifecycle.OnCreated
        val asyncTask = createAsyncTask()
        if (asyncTask != null) {
            val statusDialogManager = StatusDialogManager.getInstance()
            statusDialogManager.showStatus(this)

            StatusDialogManager.getInstance().showStatus(this)
            ExecutorFactory.getCommon().createExecutor("SafeActivity Async Task",
                    RunAndRestoreRunnable(statusDialogManager, this, asyncTask, savedInstanceState))
        } else {
            postCreate(savedInstanceState)
        }
    }

    /**
     * The Handler binds to the calling thread's Looper, so the runnable runs after the current
     * callback returns.
     */
    fun postCreate(bundle: Bundle?, runnable: Runnable? = null) {
        Handler().post(LifecycleRestoreRunnable(this, runnable, bundle))
    }

    final override fun onResume() {
        super.onResume()
        lifecycleState = WrapperLifecycle.OnResume
        if (lifecycleCallbacksEnabled) {
            onSafeResume()
        }
    }

    final override fun onPause() {
        super.onPause()
        lifecycleState = WrapperLifecycle.OnPause
        if (lifecycleCallbacksEnabled) {
            onSafePause()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        lifecycleState = WrapperLifecycle.OnDestroy
        if (lifecycleCallbacksEnabled) {
            onSafeDestroy()
        }
    }

    final override fun onStart() {
        super.onStart()
        lifecycleState = WrapperLifecycle.OnStart
        if (lifecycleCallbacksEnabled) {
            onSafeStart()
        }
    }

    final override fun onStop() {
        super.onStop()
        lifecycleState = WrapperLifecycle.OnStop
        if (lifecycleCallbacksEnabled) {
            onSafeStop()
        }
    }

    /**
     * Declaration order does not follow call order, since OnStop comes before OnPause, so
     * comparing ordinals does not show lifecycle progress.
     */
    enum class WrapperLifecycle {
        /** The current lifecycle is onCreate. */
        OnCreated,
        /** The current lifecycle is onStart. */
        OnStart,
        /** The current lifecycle is onResume. */
        OnResume,
        /** The current lifecycle is onStop. */
        OnStop,
        /** The current lifecycle is onPause. */
        OnPause,
        /** The current lifecycle is onDestroy. */
        OnDestroy
    }
}
