/*
 * Handles the child-lock overlay's unlock gesture for the player activity. Starting an unlock
 * hides the tip and stops its animator. Finishing an unlock clears childLockFlag, shows a toast,
 * posts a task that hides the overlay after 2000 ms and reports "1". A cancelled unlock restores
 * the tip and animator and reports "0".
 */
package app.video.seq

import android.view.View
import android.widget.TextView
import app.analytics.ClickEventReporter
import app.util.ToastUtils
import com.ss.android.ex.center.ChildLockView
import com.ss.android.ex.videoplayer.R
import com.ss.android.ex.videoplayer.VideoPlayerActivity

/**
 * 防误触蒙版屏显示/隐藏监听
 *
 */
internal class ChildLockCallback(val activity: VideoPlayerActivity) : ChildLockView.UnlockListener {
    override fun onUnlockStarted() {
        activity.unlockAnimator?.cancel()
        activity.findViewById<TextView>(R.id.tvUnlockTip).visibility = View.GONE
    }

    override fun onUnlocked() {
        activity.childLockFlag = false
        ToastUtils.showToastResourceGlobal(R.string.screen_is_unlocked)
        activity.findViewById<ChildLockView>(R.id.layChildLock)
            .postDelayed(ChildLockHideTask(this), 2000)
        ClickEventReporter.reportUnlockScreenClick(
            "1",
            activity.currentItem?.songResourceId?.toString(),
            activity.currentItem?.title
        )
    }

    override fun onLockCancelled() {
        // Skipped once onUnlocked has cleared childLockFlag, so the tip does not come back after
        // unlocking.
        if (activity.childLockFlag) {
            activity.findViewById<TextView>(R.id.tvUnlockTip).visibility = View.VISIBLE
            activity.unlockAnimator?.start()
            ClickEventReporter.reportUnlockScreenClick(
                "0",
                activity.currentItem?.songResourceId?.toString(),
                activity.currentItem?.title
            )
        }
    }

}
