/*
 * Shows a carousel of inflated item layouts inside a centred, fixed-width `ViewPager`, so
 * neighbouring pages are visible beside the current one. `updateData` repeats the input into the
 * shared `mDataList`, has `GalleryAdapter` inflate one cached view per entry, then starts circular
 * paging and auto-scroll. The adapter maps every page position back onto those cached views and
 * reports binds through `OnItemViewListener`.
 */
package com.ss.android.ex.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ScreenUtil
import app.viewpager.gallery.AutoScrollRunnable
import app.viewpager.gallery.GalleryTouchListener
import app.viewpager.gallery.ItemClickListener
import app.core.base.view.util.gallery.ViewPagerScroller
import kotlin.jvm.internal.Ref

class ExViewPagerGallery<T> : FrameLayout {

    companion object {
        /**
         * Pager width in pixels; the pager is centred in this frame, which may be wider, so
         * adjacent pages show at its sides.
         */
        val MAX_VP_WIDTH = ScreenUtil.dpToPx(232f)
    }

    var mViewPager: ViewPager? = null
    var mAdapter:GalleryAdapter<T>? = null
    var mScroller: ViewPagerScroller? = null
    @JvmField var onItemViewAction:OnItemViewListener<T>? = null
    val mDataList:MutableList<T> = mutableListOf()

    var mCircle = true
    val duration:Long = 4000
    /**
     * Auto-scroll task that `updateData` posts on the pager after `duration` milliseconds.
     */
    val runnable:Runnable = AutoScrollRunnable(this)

    constructor(context: Context): super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        init(context)
    }

    /**
     * Replaces `ViewPager`'s private `mScroller` by reflection with a new `ViewPagerScroller` set
     * to 1200, slowing page scrolls started afterwards. Any reflection failure is printed, and the
     * pager keeps its own scroller.
     */
    private fun checkScrollSpeed() {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.declaringClass
            mScroller = ViewPagerScroller(mViewPager?.context)
            field.set(mViewPager, mScroller)
            mScroller?.setDuration(1200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init(context: Context) {
        clipChildren = false

        mViewPager = ViewPager(context)
        val vp = FrameLayout.LayoutParams(MAX_VP_WIDTH, LayoutParams.MATCH_PARENT)
        vp.gravity = Gravity.CENTER_HORIZONTAL
        addView(mViewPager, vp)

        mAdapter  = GalleryAdapter(context)
        mViewPager?.adapter = mAdapter
        // The negative margin pulls adjacent pages 28 dp towards the current one so they overlap
        // its edges. An offscreen limit of 2 keeps two pages on each side instantiated.
        mViewPager?.setPageMargin(ScreenUtil.dpToPx(-28f))
        mViewPager?.offscreenPageLimit = 2

        // 透明度渐变
        val transformer = ScaleAlphaPageTransformer()

        transformer.configureAlpha(true, 0.4f, 1f)
        transformer.configureScale(true, 0.9f, 1f)
        mViewPager?.setPageTransformer(true, transformer)

        // With clipping off on both the frame and the pager, pages drawn outside the 232 dp pager
        // bounds stay visible.
        mViewPager?.clipChildren = false
        mViewPager?.clipToPadding = false

        setOnTouchListener(GalleryTouchListener(this))
    }



    private fun resetScrollSpeed() {
        mScroller?.setDuration(500)
    }

    fun notifyDataSetChanged(){
        mAdapter?.notifyDataSetChanged()
    }

    fun setOnItemViewAction(cb: OnItemViewListener<T>){
        this.onItemViewAction = cb
    }

    fun updateData(dataList:List<T>, layoutId:Int){
        val sourceCount = dataList.size

        // An empty list returns early and leaves the existing data and views as they were.
        if(sourceCount <= 0){
            return
        }

        // 先清空
        mAdapter?.clear()

        // Short lists are repeated so the carousel has enough entries. For example, 1 item gives
        // 6, 2 give 6, 3 give 6, 4 give 8, and 5 or more are used once.
        if( sourceCount <= 1){
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
        } else if(sourceCount < 3){
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
        } else if(sourceCount < 5){
            mDataList.addAll(dataList)
            mDataList.addAll(dataList)
        } else{
            mDataList.addAll(dataList)
        }

        // By the counts above, any non-empty input yields at least five entries, so this is true
        // on every call that gets here.
        mCircle = (mDataList.size >= 5)
        mAdapter?.setupItems(layoutId, mCircle)
        if(mCircle){
            // Removing before posting keeps repeated `updateData` calls from queuing more than one
            // pending auto-scroll.
            mViewPager?.removeCallbacks(runnable)
            // Smooth-scrolls ten pages ahead. With 6 entries and a start at 0, page 10 lands on
            // cached view 4.
            mViewPager?.setCurrentItem((mViewPager?.currentItem?: 0) + 10, true)
            mViewPager?.postDelayed(runnable, duration)

            checkScrollSpeed()
        }
    }

    inner class GalleryAdapter<T>(val context: Context): PagerAdapter(){
        private val itemViews: MutableList<View> = mutableListOf()
        val gallery get() = this@ExViewPagerGallery
        var layoutResId:Int = 0
        var circular:Boolean = true

        /**
         * Must run before new entries are added, since it also empties the shared `mDataList`.
         */
        fun clear(){
            mDataList.clear()

            itemViews.clear()
            mViewPager?.removeAllViews()
        }

        /**
         * Inflates one view per entry in `mDataList`, so both lists have equal size and share
         * indices.
         */
        fun setupItems(layoutID:Int, isCircular:Boolean){
            circular = isCircular
            this.layoutResId = layoutID
            itemViews.clear()

            for(k in mDataList) {
                val v = LayoutInflater.from(context).inflate(layoutResId, null, false)
                itemViews.add(v)
            }

            notifyDataSetChanged()
        }

        fun getItemViews(): List<View> {
            return itemViews
        }

        /**
         * A circular count of `Int.MAX_VALUE` gives paging no practical end, and `instantiateItem`
         * folds positions onto the list. An empty list yields zero pages.
         */
        override fun getCount(): Int {
            return if(circular) if(mDataList.size > 0) Int.MAX_VALUE else 0
                    else mDataList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var index = position

            if(circular) {
                // Example: with 6 cached views, position 13 maps to index 1. The sign check
                // handles Kotlin's `%`, which keeps the dividend's sign.
                index %= itemViews.size

                if(index < 0){
                    index += itemViews.size
                }

                val one = itemViews.get(index)
                val parent = one.parent
                // `destroyItem` never detaches views and one view serves every position with the
                // same index, so it may still have a parent. A `View` can only be added once it
                // has none.
                if(parent != null) {
                    (parent as ViewGroup).removeView(one)
                }

                container.addView(one)
            } else {
                // Here the index stays equal to the position, so the binding below uses it
                // directly.
                val one = itemViews.get(position)
                container.addView(one)
            }

            if(onItemViewAction != null){
                // The listener receives the raw page position but the item at the folded index, so
                // the position can far exceed the list size.
                onItemViewAction?.onItemBind(itemViews.get(index), position, mDataList.get(index))
            }

            // Each instantiation replaces the view's click listener with one that carries the
            // folded index and the raw position.
            itemViews.get(index).setOnClickListener(ItemClickListener(this, Ref.IntRef().apply {
                this.element = index
            }, position))

            return itemViews.get(index)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Item views are cached and reused, so nothing is removed here
        }

        /**
         * 解决 PagerAdapter#notifyDatasetChanged 失灵的问题
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }

    interface OnItemViewListener<T> {
        fun onItemBind(view:View, position:Int, item:T)
        fun onItemHide(view:View, position:Int, item:T)
    }
}
