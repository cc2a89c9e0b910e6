/*
 * Receives WeChat payment results. Each incoming intent goes to the WeChat API, which calls
 * onResp. The error code is passed to the callback stored in WxCallbackHolder, and then the
 * activity closes.
 */
package com.ss.android.ex.singer.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.wechat.WxCallbackHolder
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the stored intent makes later getIntent calls return this delivery rather than
        // the one that launched the activity.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        WxCallbackHolder.callback?.onResult(resp.errCode)
        // Clearing the holder means a stored callback fires for one response only.
        WxCallbackHolder.callback = null
        finish()
    }
}
