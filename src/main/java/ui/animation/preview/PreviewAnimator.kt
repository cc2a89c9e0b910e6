/*
 * Plays an enter animation that makes targetView seem to grow out of a preview image. The view is
 * first scaled and translated so that its top-left corner and size match the preview's rectangle
 * on screen. A 300 ms ViewPropertyAnimator then eases the scale back to 1 and the translation back
 * to 0.
 */
package ui.animation.preview

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import apm.ensure.EnsureRegistry
import app.ui.swipescale.animation.ImageTransformInfo

/**
 * 预览图动画创建器
 *
 */
object PreviewAnimator {

    /**
     * Same as animateFromPreviewWithUpdate, with no update listener.
     */
    fun animateFromPreview(preViewInfo: ImageTransformInfo, targetView: View,
                           targetWidth: Int, targetHeight: Int, listener: Animator.AnimatorListener?) {
        animateFromPreviewWithUpdate(preViewInfo, targetView, targetWidth, targetHeight, listener, null)
    }

    /** 从预览图的位置和尺寸缩放平移回 targetView 原位，宽高不大于 0 时按 1 计算 */
    fun animateFromPreviewWithUpdate(preViewInfo: ImageTransformInfo, targetView: View,
                                     targetWidth: Int, targetHeight: Int,
                                     listener: Animator.AnimatorListener?,
                                     updateListener: ValueAnimator.AnimatorUpdateListener?) {
        val previewWidth = preViewInfo.width
        val previewHeight = preViewInfo.height
        val location = IntArray(2)
        // previewX and previewY receive targetView's own screen position, which dx and dy subtract
        // from the preview's location.
        targetView.getLocationOnScreen(location)
        val previewX = location[0]
        val previewY = location[1]

        // Each scale is target size divided by preview size. For example, a 1080 px target and a
        // 270 px preview give 4, so the view starts at scale 0.25.
        val scaleX = (if (targetWidth <= 0) 1 else targetWidth).toFloat() / (if (previewWidth <= 0) 1 else previewWidth).toFloat()
        val scaleY = (if (targetHeight <= 0) 1 else targetHeight).toFloat() / (if (previewHeight <= 0) 1 else previewHeight).toFloat()
        val dx = preViewInfo.locationX - previewX
        val dy = preViewInfo.locationY - previewY
        // Zero pivots anchor scaling at the top-left corner, so that corner stays on the preview's
        // position while the size changes.
        targetView.pivotX = 0f
        targetView.pivotY = 0f

        targetView.translationX = dx.toFloat()
        targetView.translationY = dy.toFloat()
        targetView.scaleX = 1 / scaleX
        targetView.scaleY = 1 / scaleY
        targetView.visibility = View.VISIBLE

        val animate = targetView.animate()
        val interpolator = PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1.0f)
        animate.interpolator = interpolator
        animate.setDuration(300)
                .scaleX(1f).scaleY(1f)
                .translationX(0f).translationY(0f)
        if (listener != null) {
            animate.setListener(listener)
        }
        if (updateListener != null) {
            // Any exception from setting the update listener goes to
            // EnsureRegistry.ensureNotReachHere, and the animation still starts.
            try {
                animate.setUpdateListener(updateListener)
            } catch (e: Exception) {
                EnsureRegistry.ensureNotReachHere(e)
            }

        }
        animate.start()
    }
}
