package app.homepage.kidsong.ui

import com.ss.android.ex.homepage.kidsong.KidSongFragment

/** 下拉刷新监听器，触发页面重新加载数据 */
internal class KidSongRefreshListener(val fragment: KidSongFragment) : c.n.a.a.a.c.g_2 {
    /**
     * The callback argument is ignored; every call triggers a full refresh.
     */
    override fun a(it: c.n.a.a.a.a.f_2) {
        KidSongFragment.refresh(fragment)
    }
}
