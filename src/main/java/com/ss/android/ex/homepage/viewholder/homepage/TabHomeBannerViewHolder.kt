/*
 * Shows a looping, auto-advancing banner pager with a matching indicator row. The owner assigns
 * banners and then calls useProps. That call refreshes the adapter, jumps to the middle of a very
 * large virtual page range, syncs the indicator and starts the timer. The adapter maps virtual
 * positions back to real banners with a modulo. Dragging, attaching and detaching stop or restart
 * the delayed scroll message on autoScrollHandler. banners is shared by the adapter, the page
 * listener and the scroll logic, so it must be assigned before the view is attached or used.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.homepage.epoxy.models.BannerAutoScrollHandler
import app.homepage.epoxy.models.BannerClickListener
import app.image.loadImageFromNetwork
import app.util.NotchScreenUtils
import app.view.extensions.gone
import app.view.extensions.visible
import com.ss.android.ex.homepage.R
import com.tt.ellaza.HomePageCommon.HPBanner

class TabHomeBannerViewHolder(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    companion object {
        const val MSG_SCROLL = 2342
        const val MSG_DELAY = 3000
    }

    lateinit var banners: List<HPBanner>
    /**
     * Built lazily so that the adapter and listener are attached the first time the pager is used,
     * after the layout already holds the vpBanner child.
     */
    val vpBanner: ViewPager by lazy {
        val view: ViewPager = findViewById(R.id.vpBanner)
        view.adapter = BannerPagerAdapter()
        view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Maps the virtual page to a real banner. For example, with 3 banners, page 1073741824
            // gives index 1.
            override fun onPageSelected(position: Int) {
                val index = position % banners.size
                findViewById<TabHomeBannerIndicatorView>(R.id.indicatorView).setSelected(index)
            }
            override fun onPageScrollStateChanged(state: Int) {
                // While the user drags, auto-scroll is paused, and any other state schedules a
                // fresh delay, so the timer restarts after each manual swipe.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    removeScroll()
                } else {
                    resetScroll()
                }
            }
        })
        view
    }
    /**
     * Stays at -1 until useProps first runs, and is then set to the time of each refresh.
     */
    var startTimeMillis = -1L

    val autoScrollHandler = BannerAutoScrollHandler(this, Looper.getMainLooper())

    /**
     * Link types 2, 3, 7 and 8 fall back to "0" when linkUrl is null. Types 4, 5, 6 and 9 ignore
     * linkUrl and return fixed names. Type 1 and all other types, including null, fall back to an
     * empty string.
     */
    fun getResourceIdForLog(linkType: Int?, linkUrl: String?): String {
        return if (linkType == 1) {
            linkUrl ?: ""
        } else if (linkType == 2) {
            linkUrl ?: "0"
        } else if (linkType == 3) {
            linkUrl ?: "0"
        } else if (linkType == 4) {
            "plan_list"
        } else if (linkType == 5) {
            "song_list"
        } else if (linkType == 6) {
            "cartoon_list"
        } else if (linkType == 7) {
            linkUrl ?: "0"
        } else if (linkType == 8) {
            linkUrl ?: "0"
        } else if (linkType == 9) {
            "course_list"
        } else {
            linkUrl ?: ""
        }
    }

    inner class BannerPagerAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Because every page reports itself as gone, notifyDataSetChanged in useProps destroys and
         * reinflates every live page.
         */
        override fun getItemPosition(obj: Any): Int {
            // 强制刷新所有item标志, 不需要复用
            return POSITION_NONE
        }

        /**
         * With two or more banners the count is Int.MAX_VALUE, so the pager can be swiped almost
         * endlessly in both directions while getRealPosition wraps positions.
         */
        override fun getCount(): Int {
            return if (banners.isEmpty()) {
                0
            } else if (banners.size == 1) {
                1
            } else {
                Int.MAX_VALUE
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // 初始化条目
            val view = LayoutInflater.from(context).inflate(R.layout.item_tab_home_banner, container, false)
            container.addView(view)
            val ivBanner = view.findViewById<ImageView>(R.id.ivBannerPic)

            val pos = getRealPosition(position)
            val banner = banners[pos]
            var bannerUrl = banner.coverImgInfo?.url
            // On notch screens, the bangs cover image is used when its url is non-empty, and
            // otherwise the normal cover image is used.
            if (NotchScreenUtils.checkNotch()) {
                bannerUrl = if (!TextUtils.isEmpty(banner.bangsCoverImgInfo?.url)) banner.bangsCoverImgInfo?.url else banner.coverImgInfo?.url
            }

            ivBanner.loadImageFromNetwork(bannerUrl, isPlaceHolder = false)

            ivBanner.setOnClickListener(BannerClickListener(this@TabHomeBannerViewHolder, banner, pos))
            return view
        }

        fun getRealPosition(position: Int): Int {
            return if (banners.isEmpty() || banners.size == 1) 0 else position % banners.size
        }
    }

    private fun removeScroll() {
        autoScrollHandler.removeMessages(MSG_SCROLL)
    }

    fun resetScroll() {
        // Clearing pending messages first keeps repeated calls from stacking several scroll
        // messages. A single banner never schedules one.
        autoScrollHandler.removeMessages(MSG_SCROLL)
        if (banners.size > 1) {
            autoScrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, MSG_DELAY.toLong())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resetScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeScroll()
    }

    fun useProps() {
        if (banners.isEmpty()) {
            gone()
            return
        }
        visible()
        removeScroll()
        vpBanner.adapter?.notifyDataSetChanged()
        // The pager starts at the middle of its range so the user can swipe backwards as well. For
        // example, Int.MAX_VALUE / 2 is 1073741823, which is banner 0 for 3 banners and banner 1
        // for 2 banners.
        vpBanner.currentItem = Int.MAX_VALUE / 2

        // The indicator is shown and rebuilt only when there is more than one banner to page
        // through.
        if (banners.size > 1) {
            findViewById<TabHomeBannerIndicatorView>(R.id.indicatorView).visibility = View.VISIBLE
            findViewById<TabHomeBannerIndicatorView>(R.id.indicatorView).init(banners.size)
            val itemPosition = vpBanner.currentItem
            val index = itemPosition % banners.size
            findViewById<TabHomeBannerIndicatorView>(R.id.indicatorView).setSelected(index)
        } else {
            findViewById<TabHomeBannerIndicatorView>(R.id.indicatorView).visibility = View.GONE
        }
        startTimeMillis = System.currentTimeMillis()
        resetScroll()
    }
}
