/*
 * Fades one gender option's background and tie images in step with the animator. The animator must
 * produce Float values. The option is chosen by comparing the animated view to the boy image: a
 * match drives the boy images, and anything else drives the girl images.
 */
package c.q.b.e.n.userprofile

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserSexView

class GenderAlphaUpdateListener(
    private val sexView: UserSexView,
    private val animatedView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (animatedView == sexView.findViewById<ImageView>(R.id.ivGenderBoy)) {
            sexView.findViewById<ImageView>(R.id.ivGenderBoyBg).alpha = animator.animatedValue as Float
            sexView.findViewById<ImageView>(R.id.ivGenderBoyTie).alpha = animator.animatedValue as Float
        } else {
            sexView.findViewById<ImageView>(R.id.ivGenderGirlBg).alpha = animator.animatedValue as Float
            sexView.findViewById<ImageView>(R.id.ivGenderGirlTie).alpha = animator.animatedValue as Float
        }
    }
}
