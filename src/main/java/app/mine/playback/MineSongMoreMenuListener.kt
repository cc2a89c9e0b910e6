/*
 * Menu actions for one of the user's song works; the collection and MV entries do nothing here.
 * Delete opens a confirmation dialog that cannot be cancelled. Its cancel button only dismisses,
 * and its confirm button passes this listener, with its fragment and work, to
 * DeleteConfirmListener.
 */
package app.mine.playback

import app.ui.sheet.CommonDialog
import com.ss.android.ex.mine.MineMoreMenuView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.works.MineSongFragment
import com.tt.ellaza.Common.UserWork

class MineSongMoreMenuListener (val fragment: MineSongFragment, val info : UserWork) : MineMoreMenuView.MineMoreMenuListener {
    override fun onCollectionClick() {
        // do nothing in song version
    }

    override fun onMvClick() {
        // do nothing in song version
    }

    override fun onDeleteClick() {
        // Nothing is shown when the fragment has no activity.
        fragment.activity?.let {
            val builder = CommonDialog.createBuilder(it)
            builder.setContentResId(R.string.warning_delete_userworks)
            builder.setLeftButtonResId(R.string.global_cancel)
            builder.setLeftListener(DismissOnClickListener)
            builder.setRightButtonResId(R.string.global_confirm)
            builder.setRightListener(DeleteConfirmListener(this))
            builder.setCancelable(false)
            builder.show()
        }
    }
}
