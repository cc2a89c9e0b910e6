/*
 * When the sheet is dismissed, refreshes the lesson player's play-mode view with PlaySeqHelper's
 * current mode.
 */
package app.player.ui

import app.ui.sheet.DismissCallback
import com.ss.android.ex.audioplayer.LessonPlayerActivity
import com.ss.android.ex.exsong.PlaySeqHelper

class LessonDismissListener(val activity: LessonPlayerActivity) : DismissCallback {
    override fun onDismiss() {
        activity.updatePlayModeView(PlaySeqHelper.getPlayModel(), false)
    }
}
