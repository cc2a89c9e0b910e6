/*
 * Bridges the refresh layout's pull-to-refresh callback to the fragment's refreshData, ignoring
 * which layout fired it.
 */
package app.homepage.kidsong.ui

import com.ss.android.ex.homepage.kidsong.KidSongFragment

/** 下拉刷新监听器，触发页面重新加载数据 */
internal class KidSongRefreshListener(val fragment: KidSongFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.refreshData()
    }
}
