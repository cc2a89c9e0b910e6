/*
 * Hosts a web page inside an activity. onCreate inflates the layout and runs initView, which reads
 * the url, title, back-icon and banner extras from the launching intent, sets up white-screen
 * detection and the web view, and loads the url. After that it registers a view bridge module
 * whose callback is a title bar controller, tied to the activity lifecycle. Back presses walk the
 * web history before closing. onDestroy stops detection, destroys the web view and reports the
 * stay when the page was opened from a banner.
 */
package com.ss.android.ex.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.analytics.ClickEventReporter
import app.log.AppLogger
import app.monitor.quality.QualityStats
import app.monitor.quality.WhiteScreenScene
import app.webview.ui.BackClickListener
import app.webview.ui.ReloadClickListener
import app.webview.ui.TitleBarController
import app.webview.ui.WebViewEventListener
import app.bridge.view.ViewBridgeApi
import app.webview.client.WebViewConfigurator
import app.webview.client.WhiteScreenDetector
import com.ss.android.ex.ui.base.BaseActivity
import bridge.call.WebBridge
import app.web.jsbridge.JsEventHelper
import kotlinx.android.synthetic.main.activity_webview.*

open class WebViewActivity : BaseActivity() {

    private var context: Context? = null
    private var whiteScreenListener: ViewBridgeApi? = null
    private var pageLoaded: Boolean? = null
    // Assigned in initView, so onDestroy and the companion getter need onCreate to have run first,
    // or Kotlin throws UninitializedPropertyAccessException.
    private lateinit var mWhiteScreenDetect: WhiteScreenDetector
    private var traceSession: WhiteScreenScene? = null

    var url: String? = ""
    var fromBanner: Boolean? = false

    companion object {
        fun getPageLoaded(activity: WebViewActivity) = activity.pageLoaded

        fun setPageLoaded(activity: WebViewActivity, pageLoaded: Boolean?) {
            activity.pageLoaded = pageLoaded
        }

        fun getTitleIcon(activity: WebViewActivity, name: String) = activity.getTitleIconRes(name)

        fun getWhiteScreenDetect(activity: WebViewActivity) = activity.mWhiteScreenDetect
    }

    // The module is built once and reused on later calls, but it is registered again with the
    // lifecycle on every call.
    private fun registerWhiteScreenListener() {
        if (null == whiteScreenListener) {
            whiteScreenListener = ViewBridgeApi().apply {
                setCallback(TitleBarController(this@WebViewActivity))
            }
        }
        WebBridge.registerModule(whiteScreenListener!!, lifecycle)
    }

    @DrawableRes
    fun getTitleIconRes(name: String) : Int? {
        // Only "info" and "share" map to drawables; any other name yields null, which callers must
        // handle.
        when (name) {
            "info" -> return R.drawable.icon_common_title_info
            "share" -> return R.drawable.icon_common_title_share
        }
        return null
    }

    fun startOrStopTrace(url: String, isFinish: Boolean) {
        try {
            if (isFinish) {
                traceSession?.let { QualityStats.reportLog(it) }
            }
            else {
                val standardUri = Uri.parse(url)
                val host = standardUri.host + standardUri.path
                traceSession = WhiteScreenScene(host)
                QualityStats.reportSafe(traceSession!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    private fun initView() {
        // Both run before loadUrl below, so the web view is set up before its first load.
        mWhiteScreenDetect = WhiteScreenDetector(wvContent)
        WebViewConfigurator.configure(this, wvContent)
        url = intent.getStringExtra("url")
        val needBackIcon = intent.getBooleanExtra("need_back_icon", true)
        val title = intent.getStringExtra("title")
        fromBanner = intent.getBooleanExtra("from_banner", false)

        if (title != null) {
            setTitle(title)
        }

        AppLogger.debug(TAG, "loadUrl: $url")
        // A missing or empty url extra loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            wvContent.loadUrl(url)
        }

        // 设置返回键样式
        if (!needBackIcon) {
            layTitle.ivBack.visibility = View.GONE
        }

        // 设置返回点击事件
        layTitle.ivBack.setOnClickListener(BackClickListener(this))

        // 设置网页事件监听
        wvContent.setListener(this, WebViewEventListener(this@WebViewActivity))

        // The ?. skips wiring the reload listener if the error layout has no such button.
        errorLayout.findViewById<TextView>(R.id.btnNetError)
            ?.setOnClickListener(ReloadClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 100 with RESULT_OK forwards the event to the page; other results are
        // ignored here.
        if (Activity.RESULT_OK == resultCode && 100 == requestCode) {
            JsEventHelper.sendEvent("login.logoffVerifySuccess", null, wvContent)
        }
    }

    override fun onBackPressed() {
        // Pages in the web history are popped first; the activity closes only when there is none
        // left.
        if (wvContent.canGoBack()) {
            wvContent.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
        setContentView(R.layout.activity_webview)
        initView()
        registerWhiteScreenListener()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The detector is stopped before the web view it watches is destroyed.
        mWhiteScreenDetect.stopChecking()
        wvContent.destroy()

        // fromBanner is nullable; null is treated as not opened from a banner.
        val hide = fromBanner ?: false

        if (hide) {
            ClickEventReporter.reportStayBanner(1, url)
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun setTitle(title: String) {
        layTitle.tvTitle.text = title
    }

    // Shows the menu icon; nothing in this class hides it again.
    fun showMenuIcon(@DrawableRes iconRes: Int) {
        layTitle.ivMenu.setImageResource(iconRes)
        layTitle.ivMenu.visibility = View.VISIBLE
    }
}
