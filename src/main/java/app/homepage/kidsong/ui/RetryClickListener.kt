/*
 * Retry button handler that reloads data through the fragment held by the ShowErrorRunnable that
 * installed it.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongFragment

/** 重试按钮点击事件 */
internal class RetryClickListener(val runnable: ShowErrorRunnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        runnable.fragment.refreshData()
    }
}
