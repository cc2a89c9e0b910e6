/*
 * Runs the exit animation of a swipe-to-dismiss image page. It sizes and places imageView over the
 * dragged child of the layout, then animates both toward the destination image's location from
 * mDesImgeInfo. The child shrinks and fades while imageView moves and scales to the same spot,
 * with the same 300 ms curve. If there is no destination info, the page's activity is finished
 * instead. If neither is set, the case is reported to EnsureRegistry.
 */
package app.ui.swipescale.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import apm.ensure.EnsureRegistry
import com.ss.android.ex.ui.swipescale.SwipeFlingScaleLayout
import com.ss.android.ex.ui.widget.RoundImageView
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * 把拖动的视图以动画移到目标图片的位置；没有目标图片时直接结束页面
 */
class SwipeExitAnimation(
    val imageView: RoundImageView,
    val layout: SwipeFlingScaleLayout,
    val notifyListener: Boolean
) :
    Runnable {

    override fun run() {
        // When notifyListener is false, the drag-start callback is fired here, so the listener
        // still sees a drag begin before the exit runs.
        if (!this.notifyListener && layout.mScaleListener != null) {
            layout.mScaleListener!!.onDragStart()
        }
        imageView.visibility = View.VISIBLE
        // Makes imageView as wide on screen as the scaled child. For example, a 1080 px child at
        // scaleX 0.5 draws 540 px, so a 270 px imageView gets scale 2. The same factor is used for
        // Y to keep the aspect ratio.
        val viewScaleX: Float =
            1.0f * layout.mChild!!.width * layout.mChild!!.scaleX / imageView.width
        imageView.scaleX = viewScaleX
        imageView.scaleY = viewScaleX
        // A top-left pivot lets the translations below position imageView's top-left corner
        // directly.
        imageView.pivotX = 0f
        imageView.pivotY = 0f
        val locationInScreen = IntArray(2)
        layout.mChild!!.getLocationInWindow(locationInScreen)
        val originScreenX = locationInScreen[0].toFloat()
        val originScreenY = locationInScreen[1].toFloat()
        val deltaHeightForGlobalImg =
            layout.mChild!!.height * layout.mChild!!.scaleY - imageView.height * imageView.scaleY
        imageView.translationX = originScreenX
        // The child's window location becomes imageView's top-left, shifted down by half the
        // height difference, so imageView sits vertically centred on the child.
        imageView.translationY = originScreenY + deltaHeightForGlobalImg / 2f
        // The child's current transform is captured before ensureDesScale, so the animation can
        // start from it and reapply it.
        val translationX = layout.mChild!!.translationX
        val translationY = layout.mChild!!.translationY
        val scaleX = layout.mChild!!.scaleX
        val scaleY = layout.mChild!!.scaleY
        layout.ensureDesScale()
        val pivotTransX = layout.mChild!!.width * (scaleX - layout.mDesScaleX) / 2f
        val pivotTransY = layout.mChild!!.height * (scaleY - layout.mDesScaleY) / 2f
        val viewTransX = layout.mChild!!.width * (scaleX - 1f) / 2f
        val viewTransY = layout.mChild!!.height * (scaleY - 1f) / 2f
        // This simplifies to width * (mDesScaleX - 1) / 2. Under the child's default centre pivot,
        // that offset puts the scaled child's left edge at its laid-out left. Example: width 1000
        // and des scale 0.2 give -400, the scaled 200 px view's left edge, so adding locationX
        // lands that edge on the target.
        val transXForDisplay = viewTransX - pivotTransX
        val transYForDisplay = viewTransY - pivotTransY
        if (layout.mDesImgeInfo != null) {
            val imageInfo = layout.mDesImgeInfo
            if (imageInfo != null) {
                layout.mChild!!.scaleX = scaleX
                layout.mChild!!.scaleY = scaleY
                layout.mChild!!.alpha = 1.0f
                layout.mChild!!.translationX = translationX
                layout.mChild!!.translationY = translationY
                // The captured transform and full alpha are set again before animating. The child
                // then moves to the destination scale and offset and fades to 0.
                layout.mChild!!.animate().setUpdateListener(
                    InvalidateOnUpdateListener(
                        this, scaleX, scaleY,
                        translationX, translationY,
                        transXForDisplay, transYForDisplay,
                        null, null, null,
                        null, null
                    )
                ).setInterpolator(PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1.0f))
                    .setDuration(300L).scaleX(layout.mDesScaleX).scaleY(layout.mDesScaleY)
                    .translationX(transXForDisplay + imageInfo.locationX)
                    .translationY(transYForDisplay + imageInfo.locationY).alpha(0.0f)
                    .setListener(
                        ScaleAnimatorListener(
                            imageInfo,
                            this, scaleX, scaleY,
                            translationX, translationY,
                            transXForDisplay, transYForDisplay,
                            null, null, null,
                            null, null
                        )
                    )
                    .start()
                val scaleXAnimator = ObjectAnimator.ofFloat(
                    imageView, "scaleX",
                    imageView.scaleX, imageInfo.scaleX
                )
                val scaleYAnimator = ObjectAnimator.ofFloat(
                    imageView, "scaleY",
                    imageView.scaleY, imageInfo.scaleX
                )
                val translationXAnimator = ObjectAnimator.ofFloat(
                    imageView, "translationX",
                    imageView.translationX, imageInfo.locationX.toFloat()
                )
                val translationYAnimator = ObjectAnimator.ofFloat(
                    imageView, "translationY",
                    imageView.translationY, imageInfo.locationY.toFloat()
                )
                // imageView moves to the same target over the same duration and interpolator, so
                // it tracks the fading child.
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(translationXAnimator, translationYAnimator, scaleXAnimator, scaleYAnimator)
                animatorSet.setInterpolator(PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1.0f))
                animatorSet.setDuration(300L)
                animatorSet.start()
            }
        } else if (layout.mActivity != null) {
            // Without destination info, the listener gets onFlingEnd before the activity is
            // finished.
            if (layout.mScaleListener != null) {
                layout.mScaleListener!!.onFlingEnd()
            }
            layout.mActivity!!.finish()
        } else {
            // Neither destination info nor an activity is available, so there is nothing to
            // animate or close.
            EnsureRegistry.ensureNotReachHere("mDesImgInfo is null && mActivity is null")
        }
    }
}
