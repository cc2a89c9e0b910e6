/*
 * Exposes native features to web pages as annotated bridge methods: a two-button alert, route
 * navigation, closing the page, toasts, log-off routing and app or device info. Each asynchronous
 * method checks the caller's activity first and answers through bridgeContext.callback with a
 * result from BridgeResultFactory. The two sync methods return their result instead. The alert
 * answers later, from its button listeners, with code 0 or 1. The class keeps no state of its own
 * and only reads shared app state such as constants, device info, account and prefs.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.account.AccountFacade
import app.autodispose.AppConstants
import app.bridge.event.BridgeResultCallback
import app.deviceparams.DeviceInfo
import app.log.AppLogger
import app.prefs.CommonPrefs
import router.Router
import app.ui.sheet.CommonDialog
import app.util.SchemeRouter
import app.util.ScreenUtil
import app.util.ToastUtils
import bridge.annotation.BridgeMethod
import bridge.annotation.BridgeParam
import bridge.annotation.ParamName
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.sdk.bridge.model.BridgeResult
import com.ss.android.ex.apputil.ExAppUtil
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Methods are found by their BridgeMethod names, such as app.alert, and arguments are bound by
 * their ParamName keys. BridgeManager.registerModules registers an instance of this class.
 */
class AppBridgeModule {

    // ------------------------------------------------------------------
    // Dialog
    // ------------------------------------------------------------------

    @BridgeMethod(privilege = "public", value = "app.alert")
    fun alert(
        @BridgeParam bridgeContext: BridgeResultCallback,
        @ParamName("title") title: String,
        @ParamName("message") message: String,
        @ParamName("left_btn_text") leftBtnText: String,
        @ParamName("right_btn_text") rightBtnText: String,
    ) {
        // Any exception while building or showing the dialog becomes an error result carrying the
        // exception message, which may be null.
        try {
            // No success result is sent here; the page's answer comes from whichever button is
            // pressed.
            if (bridgeContext.getActivity() != null) {
                showAlertDialog(bridgeContext, title, message, leftBtnText, rightBtnText)
            } else {
                bridgeContext.callback(BridgeResultFactory.createError("Activity is null"))
            }
        } catch (e: Exception) {
            bridgeContext.callback(BridgeResultFactory.createError(e.message))
        }
    }

    /**
     * 同时显示左右两个按钮的弹窗。
     */
    private fun showAlertDialog(
        bridgeContext: BridgeResultCallback,
        title: String,
        message: String,
        leftBtnText: String,
        rightBtnText: String,
    ) {
        // The !! relies on alert having checked the activity just before; a call from anywhere
        // without that check would throw.
        val builder = CommonDialog.createBuilder(bridgeContext.getActivity()!!)
        builder.setContent(title)
        builder.setSubContent(message)
        builder.setLeftButtonText(leftBtnText)
        builder.setRightButtonText(rightBtnText)
        // The left button reports code 0 and the right button code 1, so the page tells the
        // choices apart by code, not by button text.
        builder.setLeftListener(AlertPositiveListener(bridgeContext))
        builder.setRightListener(AlertNegativeListener(bridgeContext))
        // With cancel turned off, the dialog is meant to close only through a button, which is the
        // path that sends the result.
        builder.setCancelable(false)
        builder.show()
    }

    // ------------------------------------------------------------------
    // Navigation
    // ------------------------------------------------------------------

    @BridgeMethod(privilege = "public", value = "app.open")
    fun open(
        @BridgeParam bridgeContext: BridgeResultCallback,
        @ParamName("router_url") url: String?,
        @ParamName("animationType") animationType: String,
    ) {
        // Logs the raw URL, or an empty string when none is passed.
        AppLogger.info("CommonBridgeModule", if (url != null) url else "")
        if (bridgeContext.getActivity() != null) {
            // Success is reported as soon as navigate returns; this method does not check how the
            // router handled the URL.
            SchemeRouter.navigate(bridgeContext.getActivity() as Context, url)
            bridgeContext.callback(BridgeResultFactory.createSuccess())
        } else {
            bridgeContext.callback(BridgeResultFactory.createError("activity is null"))
        }
    }

    @BridgeMethod(privilege = "public", value = "app.close")
    fun close(
        @BridgeParam bridgeContext: BridgeResultCallback,
    ) {
        if (bridgeContext.getActivity() != null) {
            // finish() is called before the callback, so the success result is sent while the
            // activity is already closing.
            bridgeContext.getActivity()!!.finish()
            bridgeContext.callback(BridgeResultFactory.createSuccess())
        } else {
            bridgeContext.callback(BridgeResultFactory.createError("activity is null"))
        }
    }

    // ------------------------------------------------------------------
    // UI
    // ------------------------------------------------------------------

    @BridgeMethod(privilege = "public", value = "app.toast")
    fun toast(
        @BridgeParam bridgeContext: BridgeResultCallback,
        @ParamName("text") text: String?,
    ) {
        try {
            // TextUtils.isEmpty treats null and "" alike, so both give the "text can not be null"
            // error.
            if (!TextUtils.isEmpty(text)) {
                if (bridgeContext.getActivity() != null) {
                    // The toast is shown globally rather than on the activity, yet a missing
                    // activity still yields an error.
                    ToastUtils.showToastGlobal(text)
                    bridgeContext.callback(BridgeResultFactory.createSuccess())
                } else {
                    bridgeContext.callback(BridgeResultFactory.createError("activity is null"))
                }
            } else {
                bridgeContext.callback(BridgeResultFactory.createError("text can not be null"))
            }
        } catch (e: Exception) {
            bridgeContext.callback(BridgeResultFactory.createError(e.message))
        }
    }

    // ------------------------------------------------------------------
    // Auth / Account
    // ------------------------------------------------------------------

    @BridgeMethod(privilege = "public", value = "login.logoffVerify")
    fun enterLogOffVerify(
        @BridgeParam bridgeContext: BridgeResultCallback,
        @ParamName("next_web_url") nextWebUrl: String?,
    ) {
        if (bridgeContext.getActivity() != null) {
            // The literal text "null" is treated the same as a missing URL.
            if (TextUtils.isEmpty(nextWebUrl) || nextWebUrl == "null") {
                // 未传入 next_web_url，跳转verifyIdentity页面
                Router.buildRoute(bridgeContext.getActivity(), "//login/verifyIdentity")
                    .open(100)

            } else {
                val route = "//webview/webview?url=" + URLEncoder.encode(nextWebUrl, "UTF-8")
                val routeBuilder = Router.buildRoute(bridgeContext.getActivity(), "//login/verifyIdentity")
                // The verify page receives the complete webview route under next_route_url.
                routeBuilder.withParam("next_route_url", route)
                routeBuilder.open()
                // Unlike the branch without a URL, this branch also closes the current page after
                // opening the verify page.
                bridgeContext.getActivity()!!.finish()
            }

            // Both branches reach here, so success is reported after the route is opened, and in
            // the second branch after finish() is called.
            bridgeContext.callback(BridgeResultFactory.createSuccess())
        } else {
            bridgeContext.callback(BridgeResultFactory.createError("Activity is null"))
        }
    }

    @BridgeMethod(privilege = "public", value = "login.cancelAccountFinish")
    fun onLogOffSuccess(
        @BridgeParam bridgeContext: BridgeResultCallback,
    ) {
        if (bridgeContext.getActivity() != null) {
            // Opens the home route and reports success; the current activity is not finished here.
            Router.buildRoute(bridgeContext.getActivity(), "//home/main").open()
            bridgeContext.callback(BridgeResultFactory.createSuccess())
        } else {
            bridgeContext.callback(BridgeResultFactory.createError("Activity is null"))
        }
    }

    // ------------------------------------------------------------------
    // App Info
    // ------------------------------------------------------------------

    @BridgeMethod(privilege = "public", value = "app.getAppInfo", sync = "SYNC")
    fun getAppInfo(
        @BridgeParam bridgeContext: BridgeResultCallback,
    ): BridgeResult {
        // As a sync method, this returns the result directly instead of calling
        // bridgeContext.callback.
        if (bridgeContext.getActivity() == null) {
            return BridgeResultFactory.createError("activity is null")
        }
        val data = JSONObject()
        // A failure inside fillAppInfo discards the partly filled data and returns an error whose
        // message starts with "get app info error".
        try {
            fillAppInfo(data, bridgeContext.getActivity()!!)
            return BridgeResultFactory.createSuccess(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return BridgeResultFactory.createError("get app info error " + e.message)
        }
    }

    @BridgeMethod(privilege = "public", value = "basic_info", sync = "SYNC")
    fun getBasicInfo(
        @BridgeParam bridgeContext: BridgeResultCallback?,
    ): BridgeResult {
        val data = JSONObject()
        return try {
            // tone_status is 1 when CommonPrefs.isToneEnabled is true, otherwise 0; bridgeContext
            // is never read, so a null one is accepted.
            data.put("tone_status", if (CommonPrefs.isToneEnabled) 1 else 0)
            BridgeResultFactory.createSuccess(data)
        } catch (e: Exception) {
            e.printStackTrace()
            BridgeResultFactory.createError("get basic info error " + e.message)
        }
    }

    /**
     * 填充 App 基础信息到指定的 JSONObject 中
     */
    private fun fillAppInfo(data: JSONObject, activity: Activity) {
        data.put("app_name", "gogosinger")
        data.put("aid", 0)
        data.put("channel", AppConstants.CHANNEL)
        data.put("version_name", AppConstants.VERSION_NAME)
        data.put("version_code", AppConstants.VERSION_CODE)

        // 系统信息
        data.put("os_version", Build.VERSION.RELEASE)
        // Identifiers come from DeviceInfo and AccountFacade; any exception they throw reaches the
        // catch in getAppInfo.
        data.put("install_id", DeviceInfo.getInstallId())
        data.put("open_udid", DeviceInfo.getOpenUdid())
        data.put("device_id", DeviceInfo.getDeviceId())
        data.put("user_id", AccountFacade.userIdStr)

        data.put("device_model", Build.MODEL)
        data.put("network_type", NetworkUtils.ra(activity))
        // Carrier name and MCC/MNC are read using the activity as the Context.
        data.put("carrier", ExAppUtil.getNetworkOperatorName(activity))
        data.put("mcc_mnc", ExAppUtil.getMCCMNC(activity))

        // 安全区域
        val safeAreaJsonObject = JSONObject()
        // Only the top inset is filled, from the status bar height; left, bottom and right are
        // fixed at 0.
        safeAreaJsonObject.put("top", ScreenUtil.getStatusBarHeight())
        safeAreaJsonObject.put("left", 0)
        safeAreaJsonObject.put("bottom", 0)
        safeAreaJsonObject.put("right", 0)
        // Stored as a JSON string rather than a nested object, so the page must parse it again,
        // for example {"top":72,"left":0,"bottom":0,"right":0}.
        data.put("safe_area_insets", safeAreaJsonObject.toString())
        val dm = activity.resources.displayMetrics
        val screenInfoJsonObject = JSONObject()
        // Width and height are in physical pixels and scale is the density factor, so a width of
        // 1080 at scale 3.0 is 360 dp.
        screenInfoJsonObject.put("width", dm.widthPixels)
        screenInfoJsonObject.put("height", dm.heightPixels)
        screenInfoJsonObject.put("scale", dm.density)
        // Uses the navigation bar height that ScreenUtil reports as visible for this activity.
        screenInfoJsonObject.put(
            "navigationbar_height",
            ScreenUtil.getVisibleNavigationBarHeight(activity)
        )
        // Also stored as a string, in the same way as safe_area_insets.
        data.put("device_screen_info", screenInfoJsonObject.toString())
    }

    companion object
}
