/*
 * Handles a click on the alert's right button. It sends a JSON object with code 1 through the
 * bridge callback, then closes the dialog, so the page receives its answer before dismissal.
 */
package app.bridge

import android.content.DialogInterface
import app.bridge.event.BridgeResultCallback
import app.toast.JsonUtil
import com.bytedance.sdk.bridge.model.BridgeResult
import org.json.JSONObject

/**
 * 弹窗右按钮点击回调，回传 code 1
 */
internal class AlertNegativeListener(private val context: BridgeResultCallback) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val jsonObject = JSONObject()
        JsonUtil.safePut(jsonObject, "code", 1)
        context.callback(BridgeResult.g(jsonObject, "success"))
        dialog.dismiss()
    }

}
