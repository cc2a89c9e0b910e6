/*
 * Dialog listener that closes the dialog for any button and then reschedules the activity's idle
 * hide.
 */
package app.video.seq

import android.content.DialogInterface
import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class ExitDialogClickListener(private val activity: VideoPlayerActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.scheduleIdleHide()
    }
}
