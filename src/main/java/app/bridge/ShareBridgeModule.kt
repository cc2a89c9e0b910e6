/*
 * Gives web pages two ways to share. app.share sends directly to a named platform, while
 * app.showSharePanel shows a sheet where the user picks one. Both build a ShareInfo from all
 * request parameters, require a live activity, and report setup errors at once. The share outcome
 * is sent later by SharePlatformCallback or ShareViewCallback, with succeed and platform fields.
 */
package app.bridge

import android.app.Activity
import app.share.ShareHelper
import app.sdk.StringUtils
import bridge.annotation.BridgeMethod
import bridge.annotation.BridgeParam
import bridge.annotation.ParamName
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.ExShareView
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import app.bridge.event.BridgeResultCallback
import org.json.JSONObject

class ShareBridgeModule {

    // ------------------------------------------------------------------
    // Share
    // ------------------------------------------------------------------

    @BridgeMethod(privilege = "public", value = "app.share")
    fun share(
        @BridgeParam bridgeContext: BridgeResultCallback,
        @ParamName("__all_params__") params: JSONObject?,
    ) {
        val activity: Activity? = bridgeContext.getActivity()
        try {
            // The activity must exist and be neither destroyed nor finishing; otherwise the page
            // gets "activity not active" and nothing is shown.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                val shareInfo = ShareInfo()
                // extract reads fields from the whole parameter object, passed under the key
                // __all_params__; a null object is handed to it unchanged.
                shareInfo.extract(params)
                shareWithPlatform(bridgeContext, shareInfo)
            } else {
                bridgeContext.callback(BridgeResultFactory.createError("activity not active"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bridgeContext.callback(BridgeResultFactory.createError(e.message))
        }
    }

    @BridgeMethod(privilege = "public", value = "app.showSharePanel")
    fun showSharePanel(
        @BridgeParam bridgeContext: BridgeResultCallback,
        @ParamName("__all_params__") params: JSONObject?,
    ) {
        val activity = bridgeContext.getActivity()
        try {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                val shareInfo = ShareInfo()
                shareInfo.extract(params)
                showShareDialog(bridgeContext, shareInfo)
            } else {
                bridgeContext.callback(BridgeResultFactory.createError("activity not active"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bridgeContext.callback(BridgeResultFactory.createError(e.message))
        }
    }

    /**
     * 在绑定平台的情下分享
     */
    private fun shareWithPlatform(bridgeContext: BridgeResultCallback, shareInfo: ShareInfo) {
        // Without a platform, no share starts and an error is returned immediately.
        if (StringUtils.isEmpty(shareInfo.platform)) {
            bridgeContext.callback(BridgeResultFactory.createError("platform is empty"))
            return
        }
        ShareHelper.shareWithCallback(
            bridgeContext.getActivity(),
            shareInfo,
            SharePlatformCallback(bridgeContext)
        )
    }

    /**
     * 展示分享控件
     */
    private fun showShareDialog(bridgeContext: BridgeResultCallback, shareInfo: ShareInfo) {
        // The !! relies on showSharePanel's activity check just before this call.
        val shareView: ExShareView =
            ExShareView(
                bridgeContext.getActivity()!!,
                shareInfo,
                ShareViewCallback(bridgeContext)
            )
        val dialog = ActionSheetDialog(bridgeContext.getActivity()!!, shareView, false)
        dialog.show()
    }

    companion object
}
