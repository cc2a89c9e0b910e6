/*
 * Shares the dialog's current share info to the WeChatFriendClub target, reading the info at the
 * moment of the click.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.share.base.OpShareTarget

class WeChatFriendClubClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.share(dialog.shareInfo, OpShareTarget.WeChatFriendClub)
    }
}
