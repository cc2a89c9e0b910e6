/*
 * Passes ViewPager page selection on to the favorites tab at that position by calling onVisible on
 * it, and ignores scroll events.
 */
package com.ss.android.ex.mine.favorite

import androidx.viewpager.widget.ViewPager

class PageChangeListener: ViewPager.OnPageChangeListener {

    /**
     * Must be assigned before the first page selection, because lateinit access throws otherwise.
     */
    lateinit var owner: MineFavoriteMainFragment

    override fun onPageScrollStateChanged(state: Int) {
        //ignore
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //ignore
    }

    override fun onPageSelected(pos: Int) {
        owner.getFragmentList()[pos].let { fragment ->
            (fragment as MineFavoriteListFragment).onVisible()
        }
    }
}
