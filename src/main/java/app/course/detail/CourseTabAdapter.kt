/*
 * Builds the tab strip of the light course page for a MagicIndicator common navigator, with one
 * tab per fragment in the list, a sliding line indicator and a colour-flipping title for each
 * position. Styling is first set from resources and then handed to the activity to adjust. Titles
 * take their text from the activity. Each title view is wired to a TabClickListener that moves the
 * activity's view pager, and is also recorded in the activity's titleViews list.
 */
package app.course.detail

import android.content.Context
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.ss.android.ex.album.light.LightCourseActivity
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.widget.ColorFlipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.util.ScreenUtil

class CourseTabAdapter(val activity: LightCourseActivity, private val tabItems: List<Fragment>) :
    CommonNavigatorAdapter() {

    /**
     * The tab count follows the fragment list, so an empty list gives a strip with no tabs.
     */
    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // Exact mode draws the line at the fixed lineWidth set below, instead of matching each
        // title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = activity.resources.getDimension(R.dimen.ui_tab_indicator_height)
        indicator.lineWidth = activity.resources.getDimension(R.dimen.ui_tab_indicator_width)
        indicator.roundRadius = activity.resources.getDimension(R.dimen.ui_tab_indicator_radius)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(activity.resources.getColor(R.color.colorPrimary))
        // The activity's styling runs after the defaults, so any setting it applies replaces them.
        activity.styleIndicator(indicator)
        return indicator
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
        val pagerTitleView = ColorFlipPagerTitleView(context)
        pagerTitleView.text = activity.getTabTitle(position)
        pagerTitleView.setNormalColor(activity.resources.getColor(R.color.colorTitleAlpha60))
        pagerTitleView.setSelectedColor(activity.resources.getColor(R.color.colorPrimary))
        pagerTitleView.typeface = ScreenUtil.getFont(context, R.font.font)
        pagerTitleView.textSize = 16f
        pagerTitleView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // Only the bottom padding changes, to 8dp, which lifts the bottom-aligned text; the other
        // paddings keep their current values.
        pagerTitleView.setPadding(pagerTitleView.paddingLeft,
                                  pagerTitleView.paddingTop,
                                  pagerTitleView.paddingRight,
                                  ScreenUtil.dpToPx(8f))
        pagerTitleView.setOnClickListener(TabClickListener(this, position))
        activity.styleTitleView(pagerTitleView)
        // Each call appends here, so the list holds every title view this adapter has made, in
        // creation order.
        activity.titleViews.add(pagerTitleView)
        return pagerTitleView
    }
}
