/*
 * On click, sends the dialog's share info to the WeChatFriends target through dialog.share, like
 * the other share buttons.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.share.base.OpShareTarget

class WeChatFriendsClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.share(dialog.shareInfo, OpShareTarget.WeChatFriends)
    }
}
