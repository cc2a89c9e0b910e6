/*
 * Builds a tabbed screen from a layout that holds a back button, a header title, a ViewPager and a
 * MagicIndicator tab strip. Subclasses supply the header text, the page fragments and the tab
 * titles, and may adjust each title view and the indicator through the open hooks. Everything is
 * wired in initViews, which onCreateView calls once the layout is inflated. One fragment list
 * feeds both the pager adapter and the tab adapter, and ViewPagerHelper then keeps the strip and
 * the pager in step.
 */
package com.ss.android.ex.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import ui.base.page.BackClickListener
import ui.base.page.TabAdapter

import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.widget.ColorFlipPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

abstract class BaseMultiTabFragment(@LayoutRes val layoutResource: Int = R.layout.fragment_tab_multi_base) :
        BaseFragment() {

    /**
     * Read only inside initViews, so a subclass must set it before the view is created.
     */
    open var adjustMode = false
    abstract fun getHeaderTitle(): String?
    abstract fun getFragments(): List<Fragment>
    abstract fun getTabTitle(position: Int): String
    open var viewPager: ViewPager? = null
    private var pagerAdapter: PagerAdapter? = null
    var titleViews = mutableListOf<TextView>()

    /**
     * Scrolls to the page with animation. It does nothing while viewPager is null, before
     * initViews has run.
     */
    fun selectPage(index: Int) {
        viewPager?.setCurrentItem(index, true)
    }

    open fun onConfigureTitleView(titleView: ColorFlipPagerTitleView, index: Int) {}
    open fun onConfigureIndicator(indicator: LinePagerIndicator) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The layout root must be a ViewGroup, or the cast throws a ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResource, container, false).apply {
            initViews(this as ViewGroup)
        }
    }

    /**
     * Replaces any existing count suffix. For example, "Math(3)" has "(" at index 4 and becomes
     * "Math(5)" when count is 5. An index with no entry in titleViews throws
     * IndexOutOfBoundsException.
     */
    fun updateTabTitleCount(index: Int, count: Int) {
        titleViews[index].let { tv ->
            var title = tv.text.toString()
            val atPos = title.indexOf("(")
            // A "(" at index 0 fails this test, so the whole text is kept and the new count is
            // appended after it.
            if (atPos > 0) {
                title = title.substring(0, atPos)
            }
            tv.text = "$title($count)"
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun initViews(group: ViewGroup) {
        group.findViewById<View>(R.id.ivBack)?.apply {
            setOnClickListener(BackClickListener(this@BaseMultiTabFragment))
        }
        group.findViewById<TextView>(R.id.tvTitle)?.apply {
            text = getHeaderTitle() ?: ""
        }
        // Fetched once so that the page count and the tab count come from the same list.
        val fragments = getFragments()

        // Uses the child fragment manager, so the page fragments are nested in this fragment's
        // lifecycle.
        pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(postion: Int): Fragment {
                return fragments[postion]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        // 初始化ViewPager
        viewPager = group.findViewById(R.id.viewPager)
        viewPager?.apply {
            // Keeps up to two pages on each side of the current page alive.
            offscreenPageLimit = 2
        }
        viewPager?.adapter = pagerAdapter

        val magicNavigator = CommonNavigator(context)

        magicNavigator.apply {
            setAdjustMode(this@BaseMultiTabFragment.adjustMode)
            adapter = TabAdapter(this@BaseMultiTabFragment, fragments)
        }

        // The navigator is attached only if the layout contains the indicator view.
        val magicIndicator = group.findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator?.apply {
            navigator = magicNavigator
        }

        // 设置联动关系
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
