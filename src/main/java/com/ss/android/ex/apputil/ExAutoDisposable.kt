/*
 * Collects RxJava disposables and disposes all of them when the observed lifecycle reaches
 * ON_DESTROY. bindLifecycle must be called first, because it registers the observer and creates
 * the container that addDisposable fills and onDestroy disposes.
 */
package com.ss.android.ex.apputil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.log.AppLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

public class ExAutoDisposable : LifecycleObserver{

    private lateinit var compositeDisposable: CompositeDisposable

    private var disposed: Boolean = false

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    public fun addDisposable(disposable: Disposable) {
        // Before bindLifecycle, the disposable is not tracked and only an error is logged. After
        // ON_DESTROY it goes into the disposed container, which RxJava disposes at once.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.add(disposable)
        } else if (!disposed) {
            AppLogger.error(TAG, "must bind AutoDisposable to a Lifecycle first")
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
        disposed = true
    }

    companion object {

        private const val TAG = "ExAutoDisposable"
    }

}
