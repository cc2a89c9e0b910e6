/*
 * Prepares one gender option's highlight when its animation starts, using the same boy-image
 * comparison to pick the side. The chosen background is made visible, and it and the tie both
 * start fully transparent for the alpha listener to fade in. Repeat, end and cancel do nothing, so
 * nothing is hidden again afterwards.
 */
package c.q.b.e.n.userprofile

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserSexView

class GenderStartListener(
    private val sexView: UserSexView,
    private val animatedView: View
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        if (animatedView == sexView.findViewById<ImageView>(R.id.ivGenderBoy)) {
            val iv = sexView.findViewById<ImageView>(R.id.ivGenderBoyBg)
            iv.visibility = View.VISIBLE
            iv.alpha = 0f
            sexView.findViewById<ImageView>(R.id.ivGenderBoyTie).alpha = 0f
        } else {
            val iv = sexView.findViewById<ImageView>(R.id.ivGenderGirlBg)
            iv.visibility = View.VISIBLE
            iv.alpha = 0f
            sexView.findViewById<ImageView>(R.id.ivGenderGirlTie).alpha = 0f
        }
    }
}
