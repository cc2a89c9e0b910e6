/*
 * Moves the gallery's pager forward one page with smooth scrolling, then reposts itself after
 * gallery.duration milliseconds.
 */
package app.viewpager.gallery

import com.ss.android.ex.ui.viewpager.ExViewPagerGallery

class AutoScrollRunnable(
        private val gallery: ExViewPagerGallery<*>
) : Runnable {
    override fun run() {
        gallery.mViewPager?.setCurrentItem((gallery.mViewPager?.currentItem ?: 0) + 1, true)
        // Clears any pending post first, so only one copy stays queued.
        gallery.mViewPager?.removeCallbacks(this)
        gallery.mViewPager?.postDelayed(this, gallery.duration.toLong())
    }
}
