/*
 * Starts a waiting SlideAnimator once the view has been laid out, using anchorView's measured
 * height as the slide offset.
 */
package ui.animation.slide

import android.view.View

/**
 * @function 在 targetView 布局完成后，在获取到其高度后开始动画
 */
class LayoutChangeListener constructor(
    val slideAnimator: SlideAnimator,
    val anchorView: View,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first stops later layout passes from adding more offset listeners and
        // restarting the animation.
        slideAnimator.targetView?.removeOnLayoutChangeListener(this)
        slideAnimator.addOffsetListener(anchorView.measuredHeight)
        slideAnimator.start()
    }
}
