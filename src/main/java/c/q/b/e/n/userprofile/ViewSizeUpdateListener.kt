/*
 * On each frame, resizes a view to a square whose side is the animator's current Int value. It
 * requests layout each time so the new size is applied.
 */
package c.q.b.e.n.userprofile

import android.animation.ValueAnimator
import android.view.View

class ViewSizeUpdateListener(private val animatedView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lp = animatedView.layoutParams
        lp.width = animator.animatedValue as Int
        animatedView.layoutParams.height = animator.animatedValue as Int
        animatedView.requestLayout()
    }
}
