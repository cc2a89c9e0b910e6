/*
 * Shows each URL in data as a page in a ViewPager, styled as a stacked card. instantiateItem
 * builds a RelativeLayout holding one FIT_XY ImageView. It styles the page by its offset from
 * pager.currentItem, adds it to the container, tags it with its position, and starts a network
 * load with only the top corners rounded. pager must be assigned before the first page is created,
 * because instantiateItem reads it.
 */
package com.ss.android.ex.audioplayer.adpater

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ScreenUtil
import app.image.CircleTransform
import app.image.loadImageFromNetwork
import com.ss.android.ex.audioplayer.R

class CoverImagePagerAdapter : PagerAdapter() {
    companion object {
        /**
         * Vertical step between stacked cards: each offset level changes the bottom margin by this
         * many pixels.
         */
        val itemSpacing = ScreenUtil.dpToPx(8f)
        /**
         * Target cover widths for offsets 0, 1 and 2. Larger offsets reuse the last entry, so
         * pages from two steps ahead onward all look the same size.
         */
        val offsetList = listOf(
                ScreenUtil.getScreenShortSide(),
                ScreenUtil.getScreenShortSide() - ScreenUtil.dpToPx(20f),
                ScreenUtil.getScreenShortSide() - ScreenUtil.dpToPx(70f))
        /**
         * The cover image is slightly shorter than the page (itemHeight), which leaves room below
         * it for the bottom margins.
         */
        val albumImageHeight: Int = (ScreenUtil.getScreenShortSide() * 1.2533333f).toInt()
        val itemHeight: Int = (ScreenUtil.getScreenShortSide() * 1.296f).toInt()

        /**
         * Negative for pages before the current one, 0 for the current page, and positive for
         * pages after it.
         */
        fun offsetFromCurrent(pager: ViewPager, position: Int): Int {
            return position - pager.currentItem
        }
    }

    var data: List<String> = listOf()
    lateinit var pager: ViewPager

    /**
     * Shrinks the cover by the page's offset from the current item and sets its bottom margin
     * in steps of itemSpacing; negative offsets are left unchanged.
     */
    fun applyCardStyle(itemContainer: View, position: Int) {
        if (position < 0) return
        val coverImage = itemContainer.findViewById<ImageView>(R.id.audio_player_pager_album_image)
        // The fallback params are only used if the image has none. ALIGN_PARENT_BOTTOM anchors the
        // cover to the page bottom, so bottomMargin lifts it.
        val layoutParams = (coverImage.layoutParams ?: RelativeLayout.LayoutParams(ScreenUtil.getScreenShortSide(), albumImageHeight))
                .apply {
                    if (this is RelativeLayout.LayoutParams) {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                }
        val width = if (position >= (offsetList.size)) {
            offsetList[offsetList.size - 1]
        } else {
            offsetList[position]
        }
        (layoutParams as RelativeLayout.LayoutParams).apply {
            // With three widths, offset 0 gets 2 × itemSpacing, offset 1 gets 1 × and offset 2
            // gets 0.
            bottomMargin = ((offsetList.size - position - 1) * itemSpacing)
        }

        coverImage.apply {
            // Example: a 1080 px short side with 20 dp = 60 px gives a width of 1020 for offset 1,
            // so the ratio is about 0.944.
            val ratio = width.toFloat() / ScreenUtil.getScreenShortSide()
            scaleX = ratio
            scaleY = ratio

            // Scaling pivots on the view centre, so the scaled image is shifted down by half its
            // lost height. For example, (1 − 0.944) × 1353 / 2 ≈ 38 px, which keeps the bottom
            // edge in place.
            translationY = (1 - scaleY) * albumImageHeight / 2
        }

        // Reassigning the params makes the new margin and rule take effect.
        coverImage.layoutParams = layoutParams
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page object returned by instantiateItem is the page view itself.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) container.removeView(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemContainer = RelativeLayout(container.context)
        ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            id = R.id.audio_player_pager_album_image
            itemContainer.addView(this, RelativeLayout.LayoutParams(ScreenUtil.getScreenShortSide(), albumImageHeight))
        }

        applyCardStyle(itemContainer, offsetFromCurrent(pager, position))

        val containerParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
        container.addView(itemContainer, containerParam)
        // The tag lets a page view be matched to its adapter position as a string.
        itemContainer.tag = position.toString()
        // data[position] must exist, so data has to agree with getCount when pages are built.
        loadImageFromNetwork(
                imageView = itemContainer.findViewById(R.id.audio_player_pager_album_image),
                url = data[position],
                placeholder = R.drawable.audio_player_default_cover,
                transform = CircleTransform(itemContainer.context, 30f).apply { setRoundedCorners(true, true, false, false) }
        )
        return itemContainer
    }


    // Pages are always rebuilt on notifyDataSetChanged so the card styles are reapplied
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return data.size
    }
}
