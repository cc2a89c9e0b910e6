package com.ss.android.ex.mine.recent

import android.os.Bundle
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseActivity

/**
 * The "//mine/recent" screen: hosts [MineRecentMainFragment] (its song and MV tabs), the way
 * MineFavoriteActivity hosts the favourites.
 */
class MineRecentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_recent)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MineRecentMainFragment.create())
                .commitNow()
        }
    }
}
