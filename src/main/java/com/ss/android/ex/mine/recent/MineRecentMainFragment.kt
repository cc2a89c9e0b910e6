/*
 * Builds a two-tab recent-play screen. The song list sits at position 0 and the MV list at
 * position 1, and getTabTitle uses the same indices for each tab's title. create() sets an empty
 * Bundle as the arguments, and getFragments passes that same Bundle to both child fragments. This
 * means getFragments needs the arguments already set, because arguments!! throws when they are
 * null.
 */
package com.ss.android.ex.mine.recent

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.log.AppLogger
import app.util.ScreenUtil
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseMultiTabFragment
import com.ss.android.ex.ui.widget.ColorFlipPagerTitleView

class MineRecentMainFragment : BaseMultiTabFragment() {

    companion object {
        fun create(): MineRecentMainFragment {
            val args = Bundle()
            val fragment = MineRecentMainFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onConfigureTitleView(titleView: ColorFlipPagerTitleView, position: Int) {
        // Left and right padding come from the same dimension resource, and the bottom padding is
        // 8dp converted to pixels. The top padding stays at zero.
        titleView.setPadding(resources.getDimensionPixelOffset(R.dimen.two_tab_indicator_padding),0,resources.getDimensionPixelOffset(R.dimen.two_tab_indicator_padding),ScreenUtil.dpToPx(8f));
    }

    override fun getHeaderTitle(): String {
        return resources.getString(R.string.recent_play)
    }

    override fun getFragments(): MutableList<Fragment> {
        AppLogger.debug(TAG, "createTabFragments")
        val fragments = mutableListOf<Fragment>()
        // The explicit indices 0 and 1 must stay in step with the cases in getTabTitle.
        fragments.add(0, MineRecentSongFragment.newInstance(arguments!!))
        fragments.add(1, MineRecentMvFragment.newInstance(arguments!!))
        return fragments
    }

    /**
     * Any index other than 0 or 1 is logged as an error and gets an empty title instead of
     * throwing.
     */
    override fun getTabTitle(index: Int): String {
        AppLogger.debug(TAG, "createTabTitle: $index")
        return when (index) {
            0 -> resources.getString(R.string.mine_favorite_tab_song)
            1 -> resources.getString(R.string.mine_favorite_tab_mv)
            else -> {
                AppLogger.error(TAG, "createTabTitle unknown index: $index")
                return ""
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
