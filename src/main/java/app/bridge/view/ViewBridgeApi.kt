/*
 * Exposes public bridge methods that let page script change the host view's fullscreen state, menu
 * icon, menu text, title and title bar colour by forwarding to the ViewCallback set through
 * setCallback. Every method sends exactly one result through the given BridgeResultCallback. It
 * sends success when the callback returns true, and otherwise an error with a fixed message or the
 * caught exception's message. With no callback set, the null-aware call yields null, which is not
 * true, so the request fails.
 */
package app.bridge.view

import android.graphics.Color
import android.text.TextUtils
import app.bridge.BridgeResultFactory
import app.bridge.event.BridgeResultCallback
import bridge.annotation.BridgeMethod
import bridge.annotation.BridgeParam
import bridge.annotation.ParamName

class ViewBridgeApi {
    /**
     * Null until setCallback is called, and replacing or clearing it affects only later bridge
     * calls.
     */
    private var callback: ViewCallback? = null

    fun setCallback(callback: ViewCallback?) {
        this.callback = callback
    }

    @BridgeMethod(privilege = "public", value = "view.setFullscreen")
    fun setFullscreen(@BridgeParam bridgeContext: BridgeResultCallback,
                      @ParamName("fullscreen") fullscreen: Int) {
        var error: String? = null
        try {
            // Only the value 1 asks for fullscreen, and 0 or any other number passes false.
            if (callback?.setFullscreen(fullscreen == 1) == true) {
                bridgeContext.sendResult(BridgeResultFactory.createSuccess())
                return
            }
            error = "set fullscreen error"
        } catch (e: Exception) {
            // The exception's message may be null, and then null is what goes to createError.
            error = e.message
        }
        bridgeContext.sendResult(BridgeResultFactory.createError(error))
    }

    @BridgeMethod(privilege = "public", value = "view.setMenuIcon")
    fun setMenuIcon(@BridgeParam bridgeContext: BridgeResultCallback,
                    @ParamName("icon_type") iconType: String?) {
        var error: String? = null
        try {
            if (callback?.applyMenuIcon(iconType) == true) {
                bridgeContext.sendResult(BridgeResultFactory.createSuccess())
                return
            }
            error = "set icon error"
        } catch (e: Exception) {
            error = e.message
        }
        bridgeContext.sendResult(BridgeResultFactory.createError(error))
    }

    @BridgeMethod(privilege = "public", value = "view.setMenuText")
    fun setMenuText(@BridgeParam bridgeContext: BridgeResultCallback,
                    @ParamName("text") text: String?) {
        var error: String? = null
        try {
            if (callback?.applyMenuText(text) == true) {
                bridgeContext.sendResult(BridgeResultFactory.createSuccess())
                return
            }
            error = "set text error"
        } catch (e: Exception) {
            error = e.message
        }
        bridgeContext.sendResult(BridgeResultFactory.createError(error))
    }

    @BridgeMethod(privilege = "public", value = "view.setTitle")
    fun setTitle(@BridgeParam bridgeContext: BridgeResultCallback,
                 @ParamName("title") title: String?) {
        var error: String? = null
        try {
            if (callback?.setTitle(title) == true) {
                bridgeContext.sendResult(BridgeResultFactory.createSuccess())
                return
            }
            error = "set text error"
        } catch (e: Exception) {
            error = e.message
        }
        bridgeContext.sendResult(BridgeResultFactory.createError(error))
    }

    @BridgeMethod(privilege = "public", value = "view.setTitleBarColor")
    fun setTitleBarColor(@BridgeParam bridgeContext: BridgeResultCallback,
                         @ParamName("title_bar_color") titleBarColor: String?,
                         @ParamName("light_title_bar") lightTitleBar: Int,
                         @ParamName("show_divider") showDivider: Int) {
        var error: String? = null
        try {
            // Both checks must pass first: a non-empty colour string and a lightTitleBar of 0 or
            // more. The activity is only checked for null and is not used further.
            if (!TextUtils.isEmpty(titleBarColor) && lightTitleBar >= 0) {
                val activity = bridgeContext.getActivity()
                if (activity != null) {
                    // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException otherwise, which the catch turns into an error
                    // result. For example, "#FF0000" gives opaque red.
                    val color = Color.parseColor(titleBarColor)
                    // Only 1 turns on the light title bar or the divider, and any other value
                    // passes false.
                    if (callback?.applyTitleBarColor(color, lightTitleBar == 1, showDivider == 1) == true) {
                        bridgeContext.sendResult(BridgeResultFactory.createSuccess())
                        return
                    } else {
                        error = "set title bar color error"
                    }
                } else {
                    error = "activity is null"
                }
            } else {
                error = "title_bar_color and white_indicator can not be empty"
            }
        } catch (e: Exception) {
            error = e.message
        }
        bridgeContext.sendResult(BridgeResultFactory.createError(error))
    }
}
