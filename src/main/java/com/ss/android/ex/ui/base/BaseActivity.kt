/*
 * Base activity that adds shared page behaviour on top of AppCompatActivity: window setup and an
 * optional center-crop background each time content is set, route-aware intents and page names,
 * and RxJava delayed actions that are cancelled on destroy. An FpsController made in onCreate is
 * started in onStart and stopped in onStop. Pages that opt in through shouldTrackPage attach a
 * floating window on resume, detach it on stop and forward every touch event to it. Several steps
 * depend on call order; for example, setTheme must store the theme before setContentView checks
 * it.
 */
package com.ss.android.ex.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import router.Router
import com.ss.android.ex.apputil.ExAutoDisposable
import app.monitor.PageAware
import app.applog.MonitorInitializer
import app.monitor.fps.FpsActivityMonitor
import app.monitor.fps.FpsController
import app.util.Marker
import ui.base.page.BasePresenter
import com.ss.android.ex.ui.R
import app.floating.FloatingWindowManager
import app.util.ImmersiveUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class BaseActivity : AppCompatActivity(), BasePresenter.BaseView, Marker, PageAware {
    /**
     * Set by setTheme; showCenterCropBackground compares it with CenterCropBackgroundTheme, so the
     * theme must be set before setContentView for the background to appear.
     */
    private var themeResId: Int = 0
    private var presenter: FpsController? = null
    private var emptyView: View? = null

    val TAG: String = javaClass.simpleName

    val autoDisposable: ExAutoDisposable = ExAutoDisposable()
    /**
     * Holds every subscription from postDelayedAction until disposeAll runs, including
     * subscriptions that have already fired.
     */
    private var disposables: MutableList<Disposable> = arrayListOf()

    fun stopPresenter() {
        presenter?.stop()
    }

    fun startPresenter() {
        presenter?.start()
    }

    open fun isBackToHomeEnabled() = false

    open fun shouldTrackPage() = false

    open fun getBackgroundResId(): Int = R.drawable.bg_login

    /**
     * Only for CenterCropBackgroundTheme: inflates the background layout and inserts it at index 0
     * of the content frame, so it sits behind the views just set; each setContentView call adds
     * another copy.
     */
    fun showCenterCropBackground() {
        if (themeResId == R.style.CenterCropBackgroundTheme) {
            val background = layoutInflater.inflate(R.layout.layout_center_crop_background, null)
            background.findViewById<ImageView>(R.id.iv_center_crop_bg)
                .setImageResource(getBackgroundResId())
            val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            rootView.addView(
                background,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /**
     * Called from onCreate; create runs once here, while start and stop follow onStart and onStop.
     */
    fun initPresenter() {
        presenter = FpsActivityMonitor(this)
        presenter?.create()
    }

    /**
     * Removes the view through the WindowManager, so it must have been added there; setEmptyView
     * only stores the reference, and the field is not cleared afterwards.
     */
    fun removeEmptyView() {
        emptyView?.let { windowManager.removeView(it) }
    }

    /**
     * Emits one item after delay milliseconds and runs action on the main thread; for example,
     * postDelayedAction(300) { ... } runs about 300 ms later unless disposeAll, called from
     * onDestroy, cancels it first.
     */
    open fun postDelayedAction(delay: Long, action: () -> Unit) {
        Observable.just("ExDelayEvent")
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
            .let {
                disposables.add(it)
            }
    }

    /**
     * Disposes only live subscriptions, then clears the list so entries do not pile up across
     * calls.
     */
    fun disposeAll() {
        for (disposable in disposables) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposables.clear()
    }

    fun setEmptyView(view: View?) {
        emptyView = view
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        showCenterCropBackground()
        ImmersiveUtils.setLightStatusBar(this, true)
        ImmersiveUtils.applyFullScreen(this)
        // The status bar tint is applied only when notch immersion is off.
        if (!ImmersiveUtils.isNotchImmersiveEnabled(this, true)) {
            ImmersiveUtils.setStatusBarColor(this, 0x55000000)
        }
    }

    override fun setTheme(resid: Int) {
        super.setTheme(resid)
        themeResId = resid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before any content is set, so subclasses have to call
        // setContentView after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        autoDisposable.bindLifecycle(lifecycle)
        initPresenter()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        showCenterCropBackground()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        showCenterCropBackground()
    }

    override fun finish() {
        // When the subclass enables it and this is the last activity of its task, the home route
        // is started with CLEAR_TOP and SINGLE_TOP before finishing, so the user lands on home
        // instead of leaving the task.
        if (isBackToHomeEnabled() && isTaskRoot) {
            navigateToHome()
        }
        super.finish()
    }

    override fun getIntent(): Intent {
        var intent = super.getIntent()
        if (intent != null) {
            // Plain intents are converted to route intents and stored with setIntent, so later
            // calls and getPageName start from the converted one; a null intent yields a fresh
            // empty Intent that is not stored.
            if (!Router.isRouteIntent(intent)) {
                intent = Router.toRouteIntent(intent)
                setIntent(intent)
            }
            return intent
        } else {
            return Intent()
        }
    }

    // "//host/path" of the intent's data, or "" when there is none
    override fun getPageName(): String {
        // Reads through the overridden getIntent; for example, data with host "home" and path
        // "/main" gives "//home/main", and host "home" with no path gives "//home".
        val data = intent.data
        if (data != null) {
            if (data.host == null && data.path == null) {
                return ""
            }
            return "//" + (data.host ?: "") + (data.path ?: "")
        }
        return ""
    }

    fun navigateToHome() {
        val intent = Router.buildRoute(this, "//home/main").buildIntent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Touches are copied to the floating window manager only for tracked pages; the return
        // value is always the normal dispatch result.
        if (shouldTrackPage()) {
            FloatingWindowManager.get().dispatchTouchEvent(motionEvent)
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onStart() {
        super.onStart()
        startPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Paired with detachFromActivity in onStop, so the floating window follows the tracked
        // page that is on screen.
        if (shouldTrackPage()) {
            FloatingWindowManager.get().attachToActivity(this)
        }
        MonitorInitializer.setInstallContext(this)
    }

    override fun onStop() {
        super.onStop()
        if (shouldTrackPage()) {
            FloatingWindowManager.get().detachFromActivity(this)
        }
        stopPresenter()
    }

    override fun onDestroy() {
        // Pending delayed actions are disposed here, before super.onDestroy, so none is delivered
        // to the main thread after destroy.
        removeEmptyView()
        disposeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate, where setContentView(Int) set the light status bar to
        // true, so this call leaves it false.
        ImmersiveUtils.setLightStatusBar(this, false)
    }
}
