package app.core.lib.ex.mine

import android.animation.Animator
import com.ss.android.ex.mine.UserLetterFragment

/**
 * The letter's intro segment: taps are ignored while it plays, and the flap segment follows it.
 */
class IntroAnimListener(private val fragment: UserLetterFragment) : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator?) {
    UserLetterFragment.setAnimating(fragment, true)
  }

  override fun onAnimationEnd(animation: Animator?) {
    UserLetterFragment.runFlapAnimation(fragment)
  }

  override fun onAnimationCancel(animation: Animator?) {
  }

  override fun onAnimationRepeat(animation: Animator?) {
  }
}
