package app.core.lib.ex.mine

import android.animation.Animator
import android.view.View
import android.widget.TextView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.UserLetterFragment

/**
 * The letter's flap segment: once it ends, the tap-to-open hint shows and a tap may open the
 * letter.
 */
class FlapAnimListener(private val fragment: UserLetterFragment) : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator?) {
  }

  override fun onAnimationEnd(animation: Animator?) {
    UserLetterFragment.setAnimating(fragment, false)
    fragment.view?.findViewById<TextView>(R.id.tvLetterBottomDescOpen)?.visibility = View.VISIBLE
  }

  override fun onAnimationCancel(animation: Animator?) {
  }

  override fun onAnimationRepeat(animation: Animator?) {
  }
}
