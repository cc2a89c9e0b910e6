/*
 * Forwards every touch on the listened view to the gallery's pager. It reports the touch as
 * unhandled when there is no pager.
 */
package app.viewpager.gallery

import android.view.MotionEvent
import android.view.View
import com.ss.android.ex.ui.viewpager.ExViewPagerGallery

class GalleryTouchListener(
        private val gallery: ExViewPagerGallery<*>
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return gallery.mViewPager?.dispatchTouchEvent(event) ?: false
    }
}
