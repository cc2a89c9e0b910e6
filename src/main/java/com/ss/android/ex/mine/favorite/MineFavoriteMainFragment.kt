/*
 * Hosts the favorites screen as three tabs on top of BaseMultiTabFragment, and supplies the tab
 * pages, the tab titles, the header title and the tab title padding. The page list built in
 * getFragments stays in a field and is returned by getFragmentList, which PageChangeListener reads
 * by selected position. The indexes 0, 1 and 2 therefore have to agree across getFragments,
 * getTabTitle and that list.
 */
package com.ss.android.ex.mine.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.log.AppLogger
import app.util.ScreenUtil
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseMultiTabFragment
import com.ss.android.ex.ui.widget.ColorFlipPagerTitleView

class MineFavoriteMainFragment : BaseMultiTabFragment() {

    /**
     * Filled only by getFragments. getFragmentList returns this same list, so it is empty until
     * getFragments has run.
     */
    private val fragments = mutableListOf<Fragment>()

    companion object {}

    override fun onConfigureTitleView(titleView: ColorFlipPagerTitleView, index: Int) {
        // Left and right padding come from normal_tab_indicator_padding, top is 0, and bottom is
        // 8dp converted to pixels.
        titleView.setPadding(
                resources.getDimensionPixelOffset(R.dimen.normal_tab_indicator_padding),
                0,
                resources.getDimensionPixelOffset(R.dimen.normal_tab_indicator_padding),
                ScreenUtil.dpToPx(8f)
        )
    }
    override fun getHeaderTitle(): String = resources.getString(R.string.mine_favorite)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getFragments(): List<Fragment> {
        AppLogger.d(TAG, "createTabFragments")
        fragments.add(0, MineFavoriteSongFragment())
        fragments.add(1, MineFavoriteAlbumFragment())
        fragments.add(2, MineFavoriteMvFragment())
        return fragments
    }

    /**
     * Any index other than 0, 1 or 2 logs an error and returns an empty title.
     */
    override fun getTabTitle(index: Int): String {
        AppLogger.d(TAG, "createTabTitle: $index")
        return when (index) {
            0 -> {
                resources.getString(R.string.mine_favorite_tab_song)
            }
            1 -> {
                resources.getString(R.string.mine_favorite_tab_album)
            }
            2 -> {
                resources.getString(R.string.mine_favorite_tab_mv)
            }
            else -> {
                AppLogger.e(TAG, "createTabTitle unknown index: $index")
                ""
            }
        }
    }

    fun getFragmentList(): List<Fragment> {
        return fragments
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
