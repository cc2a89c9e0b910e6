/*
 * Completes the letter reveal once the enter animation ends. It fills the letter text by age,
 * fades in the line layer, shows the bottom description and starts the loop animation. Only then
 * does it attach the touch listener to the Lottie view, so taps are handled only after the letter
 * is shown.
 */
package app.mine.more

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import app.autodispose.AppConstants
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.UserLetterFragment

class LetterEnterAnimListener(private val fragment: UserLetterFragment) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animation: Animator?) {
  }

  @SuppressLint("StringFormatMatches")
  override fun onAnimationEnd(animation: Animator?) {
    val ageSignature = UserLetterFragment.getAge(fragment.age)
    fragment.requireView().findViewById<TextView>(R.id.tvLetterText).apply {
      // Ages of 0 or less and of 60 or more use the default text; for example, age 40 fails the
      // under-36 check and gets the less_than_5 text with ageSignature as its second argument.
      text = when {
        fragment.age <= 0 -> fragment.resources.getString(R.string.letter_text_des_default, AppConstants.APP_NAME)
        fragment.age < 36 -> fragment.resources.getString(R.string.letter_text_less_than_3, AppConstants.APP_NAME, ageSignature)
        fragment.age < 60 -> fragment.resources.getString(R.string.letter_text_less_than_5, AppConstants.APP_NAME, ageSignature)
        else -> fragment.resources.getString(R.string.letter_text_des_default, AppConstants.APP_NAME)
      }
    }
    fragment.requireView().findViewById<FrameLayout>(R.id.flLetterLines)
        .startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.alpha_in_original))
    fragment.requireView().findViewById<FrameLayout>(R.id.flLetterLines).visibility = View.VISIBLE
    fragment.requireView().findViewById<TextView>(R.id.tvLetterBottomDesc).visibility = View.VISIBLE
    fragment.playLoopAnimation()
    fragment.requireView().findViewById<LottieAnimationView>(R.id.letterAnimationView)
        .setOnTouchListener(fragment.touchListener)
  }

  override fun onAnimationCancel(animation: Animator?) {
  }

  override fun onAnimationStart(animation: Animator?) {
  }
}
