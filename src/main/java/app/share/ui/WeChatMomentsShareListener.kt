/*
 * Click handler that shares the given ShareInfo to the WeChatFriendClub target through
 * ShareHelper, passing the optional callback on so the caller can hear the share result.
 */
package app.share.ui

import android.app.Activity
import android.view.View
import app.share.ShareCallback
import app.share.ShareHelper
import com.ss.android.ex.share.base.OpShareTarget
import com.ss.android.ex.share.model.ShareInfo

class WeChatMomentsShareListener(
        val activity: Activity,
        val shareInfo: ShareInfo,
        val callback: ShareCallback?) : View.OnClickListener {
    override fun onClick(v: View) {
        ShareHelper.shareToPlatform(activity, shareInfo, OpShareTarget.WeChatFriendClub, callback)
    }
}
