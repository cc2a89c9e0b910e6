/*
 * Click handler that shares the given ShareInfo to the QQ target through ShareHelper, passing the
 * optional callback along; the other share listeners differ only in target.
 */
package app.share.ui

import android.app.Activity
import android.view.View
import app.share.ShareCallback
import app.share.ShareHelper
import com.ss.android.ex.share.base.OpShareTarget
import com.ss.android.ex.share.model.ShareInfo

class QqShareListener(
        val activity: Activity,
        val shareInfo: ShareInfo,
        val callback: ShareCallback?) : View.OnClickListener {
    override fun onClick(v: View) {
        ShareHelper.shareToPlatform(activity, shareInfo, OpShareTarget.QQ, callback)
    }
}
