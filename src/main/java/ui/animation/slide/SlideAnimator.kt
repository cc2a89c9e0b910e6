/*
 * Slides a view vertically. A float animates from startY to endY over 400 ms, and
 * TranslateUpdateListener multiplies it by the view's measured height. For example, 1 to 0 on a
 * 200 px view moves translationY from 200 to 0.
 */
package ui.animation.slide

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * @function 控制 View 滑入的动画
 */
class SlideAnimator(val startY: Float, val endY: Float) : ValueAnimator() {

    var targetView: View? = null

    init {
        duration = 400
        interpolator = PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f)
        setFloatValues(startY, endY)
    }

    fun slideInView(view: View) {
        // Hidden views skip the animation, but listeners still receive onAnimationEnd.
        if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
            listeners?.forEach { it.onAnimationEnd(this) }
            return
        }
        targetView = view
        targetView?.let {
            if (it.measuredHeight == 0 || it.measuredWidth == 0) {
                // 说明还没有布局完成，需要先等待布局完成
                it.addOnLayoutChangeListener(LayoutChangeListener(this, view))
            } else {
                addOffsetListener(view.measuredHeight)
                start()
            }
        }
    }

    fun addOffsetListener(offset: Int) {
        addUpdateListener(TranslateUpdateListener(this, offset))
    }
}
