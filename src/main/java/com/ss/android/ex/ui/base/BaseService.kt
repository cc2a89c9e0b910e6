/*
 * Makes a Service a LifecycleOwner by driving its own LifecycleRegistry from onCreate and
 * onDestroy, with an ExAutoDisposable bound to that lifecycle. Binding is not supported because
 * onBind returns null.
 */
package com.ss.android.ex.ui.base

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.ss.android.ex.apputil.ExAutoDisposable

open class BaseService : Service(), LifecycleOwner {
    override fun getLifecycle(): Lifecycle {
        return this.mLifecycleRegistry
    }

    val autoDisposable = ExAutoDisposable()
    private val mLifecycleRegistry = LifecycleRegistry(this)

    override fun onCreate() {
        super.onCreate()
        // Bound before ON_CREATE is dispatched to the registry.
        autoDisposable.bindLifecycle(lifecycle)
        // ON_RESUME is never sent, so the state goes no further than STARTED.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDestroy() {
        // Dispatched before super.onDestroy, so observers run while the service is still alive.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
