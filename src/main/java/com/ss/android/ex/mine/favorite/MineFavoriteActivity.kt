/*
 * Hosts the favorites screen: on a fresh start it puts a new main fragment in the container, and
 * after recreation it looks up the existing one. It also passes tab count changes from the list
 * fragments on to that main fragment's tab titles.
 */
package com.ss.android.ex.mine.favorite

import android.os.Bundle
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseActivity

class MineFavoriteActivity : BaseActivity(), MineFavoriteListFragment.FavoriteCountListener {

    var mainFragment: MineFavoriteMainFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_favorite)
        if (savedInstanceState == null) {
            mainFragment = MineFavoriteMainFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, mainFragment!!)
                .commitNow()
        } else {
            // The fragment manager restores the fragment after recreation, so only a lookup is
            // done here; the as? cast leaves mainFragment null for any other fragment type, and
            // then onTabCountChanged does nothing.
            mainFragment = supportFragmentManager.findFragmentById(R.id.container) as? MineFavoriteMainFragment
        }
    }

    override fun onTabCountChanged(tabIndex: Int, count: Int) {
        mainFragment?.updateTabTitleCount(tabIndex, count)
    }
}
