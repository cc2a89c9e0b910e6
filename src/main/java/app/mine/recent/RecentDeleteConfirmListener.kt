/*
 * Confirm action of the recent-play delete dialog. It removes the entry from the fragment
 * presenter's list and from RecentPlayManager, then closes the dialog and the action sheet.
 */
package app.mine.recent

import android.content.DialogInterface
import app.prefs.recent.RecentPlayManager
import com.ss.android.ex.mine.recent.MineRecentListFragment

class RecentDeleteConfirmListener(private val listener: RecentItemMenuListener) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        listener.fragment.let { fragment ->
            if (MineRecentListFragment.isSongTab(fragment)) {
                // On the song tab, position 0 holds the play-all row (see
                // RecentListAdapterFactory), so the listener's index is shifted down by one.
                MineRecentListFragment.getPresenter(fragment).removeItem(listener.index - 1)
            } else {
                MineRecentListFragment.getPresenter(fragment).removeItem(listener.index)
            }
        }

        RecentPlayManager.removeItem(listener.info, listener.info.type);

        di.dismiss();
        //需要将menuView本身关闭
        MineRecentListFragment.getActionSheet(listener.fragment)?.dismiss()
    }

}
