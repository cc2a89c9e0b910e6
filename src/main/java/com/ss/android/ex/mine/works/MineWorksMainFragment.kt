/*
 * Shows the user's works in two tabs, dance at index 0 and song at index 1, on top of
 * BaseMultiTabFragment, which asks this class for the header title, the tab fragments, the tab
 * titles and the title padding. onCreate reads "work_type" from the arguments and stores the tab
 * to open, and onViewCreated selects it once the view exists, so the value must be read before the
 * view is built.
 */
package com.ss.android.ex.mine.works

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.log.AppLogger
import router.Router
import app.util.ScreenUtil
import app.view.extensions.gone

import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseMultiTabFragment
import com.ss.android.ex.ui.widget.ColorFlipPagerTitleView

class MineWorksMainFragment : BaseMultiTabFragment() {

    /**
     * Stays 0 unless work_type is 1, so any other value or missing arguments open the dance tab.
     */
    private var initialTabIndex = 0

    companion object {
    }

    override fun onConfigureTitleView(titleView: ColorFlipPagerTitleView, index: Int) {
        // Equal horizontal padding on both sides and 8dp at the bottom for each tab title.
        titleView.setPadding(
            resources.getDimensionPixelOffset(R.dimen.two_tab_indicator_padding), 0,
            resources.getDimensionPixelOffset(R.dimen.two_tab_indicator_padding), ScreenUtil.dpToPx(8f))
    }

    override fun getHeaderTitle(): String {
        return resources.getString(R.string.mine_all_works)
    }

    override fun getFragments(): MutableList<Fragment> {
        AppLogger.debug(TAG, "createTabFragments")
        return arrayListOf<Fragment>().apply {
            // Positions must match getTabTitle: 0 is dance and 1 is song.
            add(0, MineDanceFragment())
            add(1, MineSongFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments pass through Router.smartBundle before being read; for example work_type 1
        // opens tab 1, while work_type 2 leaves tab 0.
        arguments?.let { Router.smartBundle(it) }?.getInt("work_type", 0)?.let {
            if (it == 1) {
                initialTabIndex = 1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.headerDivider).gone()
        selectPage(initialTabIndex)
    }

    override fun getTabTitle(index: Int): String {
        AppLogger.debug(TAG, "createTabTitle: $index")

        return when (index) {
            0 -> {
                resources.getString(R.string.mine_works_tab_dance)
            }
            1 -> {
                resources.getString(R.string.mine_works_tab_song)
            }
            else -> {
                // Only two tabs exist, so any other index logs an error and gets an empty title.
                AppLogger.error(TAG, "createTabTitle unknown index: $index")
                ""
            }
        }
    }
}
