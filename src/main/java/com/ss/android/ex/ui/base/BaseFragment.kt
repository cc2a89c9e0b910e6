/*
 * Base MvRx fragment that turns resume, pause, hidden changes and user-visible hints into
 * onVisible and onHidden callbacks, using visibleFlag to remember what it last reported. It also
 * posts actions to the main thread through RxJava and keeps their subscriptions. In onDestroy it
 * disposes those subscriptions and unregisters itself from the ExAppContext provider.
 */
package com.ss.android.ex.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.airbnb.mvrx.BaseMvRxFragment
import com.ss.android.ex.apputil.ExAutoDisposable
import app.autodispose.ExAppContext
import app.util.Marker
import ui.base.page.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * contentLayoutId defaults to 0, which under the androidx Fragment layout constructor means no
 * view is inflated unless a subclass overrides onCreateView.
 */
open class BaseFragment constructor(
    @LayoutRes
    contentLayoutId: Int = 0
) : BaseMvRxFragment(contentLayoutId), BasePresenter.BaseView, Marker {
    /**
     * True after onVisible is reported and false after onHidden, so setUserVisibleHint and onPause
     * avoid duplicate callbacks.
     */
    private var visibleFlag = false
    /**
     * Gates setUserVisibleHint: hints that arrive before onCreateView or after onDestroyView only
     * update the hint.
     */
    private var viewCreated = false
    val TAG: String = javaClass.simpleName
    val autoDisposable: ExAutoDisposable = ExAutoDisposable()
    private var disposables: MutableList<Disposable> = mutableListOf()

    open fun postDelayedAction(delay: Long, action: () -> Unit) {
        Observable.just("ExDelayEvent")
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
            .let { disposables.add(it) }
    }

    fun disposeAll() {
        for (disposable in disposables) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposables.clear()
    }

    /**
     * Works like postDelayedAction with no delay: the action hops from the io scheduler to the
     * main thread, so it runs after the current main-thread work rather than inline.
     */
    open fun postAction(action: () -> Unit) {
        Observable.just("ExDelayEvent")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
            .let { disposables.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoDisposable.bindLifecycle(lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewCreated = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        // isVisible also catches a visible fragment whose flag was never set.
        if (visibleFlag || isVisible) {
            onHidden()
            visibleFlag = false
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is not reported as visible on resume, while onVisibleResumed runs
        // either way.
        if (isAdded && !isHidden) {
            onVisible()
            visibleFlag = true
        }
        onVisibleResumed()
    }

    open fun onVisibleResumed() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (!viewCreated) {
            return
        }

        // Reads the updated hint and fires only on a change; for example, hints true, true, false
        // give one onVisible and one onHidden.
        if (userVisibleHint) {
            if (!visibleFlag) {
                visibleFlag = true
                onVisible()
            }
        } else {
            if (visibleFlag) {
                visibleFlag = false
                onHidden()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unlike setUserVisibleHint, this reports every change without checking visibleFlag first.
        if (!hidden) {
            onVisible()
            visibleFlag = true
        } else {
            onHidden()
            visibleFlag = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }


    override fun onDestroy() {
        super.onDestroy()
        disposeAll()
        ExAppContext.getProvider()?.unregister(this)
    }

    /**
     * MvRx state changes need no rendering here; subclasses override invalidate when they render
     * state.
     */
    override fun invalidate() = Unit
    open fun onVisible() {}
    open fun onHidden() {}
}
