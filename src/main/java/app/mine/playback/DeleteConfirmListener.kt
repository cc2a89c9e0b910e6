/*
 * Handles the confirm button of the delete-work dialog. It asks the fragment's view model to
 * delete the work and closes this dialog. It then closes the fragment's action sheet if one exists
 * and reports the delete click with type audio.
 */
package app.mine.playback

import android.content.DialogInterface
import app.analytics.student.StudentInfoReporter
import com.ss.android.ex.mine.works.MineSongFragment

class DeleteConfirmListener (private val menuListener: MineSongMoreMenuListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        MineSongFragment.getViewModelOf(menuListener.fragment)
            .onWorkDelete(menuListener.info)
        dialog.dismiss()
        MineSongFragment.getActionSheetDialog(menuListener.fragment)?.dismiss()
        StudentInfoReporter.reportDeleteClick(menuListener.info.workId.toString(), "audio")
    }
}
