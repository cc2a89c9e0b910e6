/*
 * Fades and shrinks light-course pages by their distance from the centred page. At one page away
 * or farther, alpha reaches 0.6 and each axis reaches its given minimum scale.
 */
package app.homepage.epoxy.models

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeLightCourseHorizontal

class LightCoursePageTransformer(
    private val horizontal: TabHomeLightCourseHorizontal,
    private val minAlpha: Float,
    private val minScaleX: Float,
    private val minScaleY: Float
) :
    ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val tempPosition = Math.abs(position)
        // For example, position -0.5 gives a scale of 0.5, an alpha of 0.8 and a scaleX halfway
        // between minScaleX and 1.
        val scale = if (tempPosition >= 1) 0f else (1 - tempPosition)
        page.apply {
            alpha = 0.4f * scale + 0.6f
            scaleX = minScaleX + (1 - minScaleX) * scale
            scaleY = minScaleY + (1 - minScaleY) * scale
        }
    }
}
