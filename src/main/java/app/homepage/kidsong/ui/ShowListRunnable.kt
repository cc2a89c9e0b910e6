/*
 * Switches the page to its content state: ends the refresh as successful, hides the error layout,
 * shows the refresh layout and hands the items to the adapter.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.R
import app.homepage.tabhome.model.TabHomeNamedElement
import com.ss.android.ex.homepage.kidsong.KidSongFragment
import com.ss.android.ex.ui.irecyclerview.ExSmartRefreshLayout

/** 显示数据列表的 Runnable，隐藏错误提示并刷新适配器数据 */
internal class ShowListRunnable(
    val fragment: KidSongFragment,
    val items: List<TabHomeNamedElement>
) : Runnable {
    override fun run() {
        fragment.finishRefresh(true)
        fragment.requireView().findViewById<View>(R.id.errorLayout).visibility =
            View.GONE
        fragment.requireView().findViewById<ExSmartRefreshLayout>(R.id.refreshLayout)
            .visibility = View.VISIBLE
        fragment.adapter.setDataList(items)
        // A full notifyDataSetChanged follows setDataList, so every row rebinds against the new
        // items.
        fragment.adapter.notifyDataSetChanged()
    }
}
