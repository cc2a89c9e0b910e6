/*
 * Supplies a CommonNavigator with one title view per titles entry and a line indicator, both
 * styled from the fragment's resources. Only titles.size is used, and each title's text comes from
 * fragment.getTabTitle(index). The fragment's onConfigureIndicator and onConfigureTitleView hooks
 * run after the default styling, so they can change it.
 */
package ui.base.page

import android.content.Context
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util.ScreenUtil
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.base.BaseMultiTabFragment
import com.ss.android.ex.ui.widget.ColorFlipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabAdapter(val fragment: BaseMultiTabFragment, private val titles: List<*>) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed lineWidth instead of matching the width of the
        // title.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = fragment.resources.getDimension(R.dimen.ui_tab_indicator_height)
        indicator.lineWidth = fragment.resources.getDimension(R.dimen.ui_tab_indicator_width)
        indicator.roundRadius = fragment.resources.getDimension(R.dimen.ui_tab_indicator_radius)
        // The line's start and end edges follow different curves while the pager scrolls between
        // tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        @Suppress("DEPRECATION")
        indicator.setColors(fragment.resources.getColor(R.color.colorPrimary))
        fragment.onConfigureIndicator(indicator)
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val title = ColorFlipPagerTitleView(context)
        title.text = fragment.getTabTitle(index)
        title.normalColor = fragment.resources.getColor(R.color.colorTitleAlpha60)
        title.selectedColor = fragment.resources.getColor(R.color.colorPrimary)
        title.typeface = ScreenUtil.getFont(context, R.font.font)
        title.textSize = 16f
        // With bottom gravity, the 8 dp bottom padding set next keeps the text that far above the
        // title's bottom edge.
        title.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        title.setPadding(title.paddingLeft, title.paddingTop, title.paddingRight, ScreenUtil.dpToPx(8f))
        // Clicking a title switches the fragment's viewPager to that index.
        title.setOnClickListener(TabClickListener(this, index))
        fragment.onConfigureTitleView(title, index)
        // Each created title is appended to fragment.titleViews in the order the navigator
        // requests them.
        fragment.titleViews.add(title)
        return title
    }
}
