/*
 * Consumes every touch on the letter view and starts the finish animation once, for a finger lift
 * inside the target area.
 */
package app.mine.more

import android.view.MotionEvent
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.UserLetterFragment

class LetterTouchListener(private val fragment: UserLetterFragment) : View.OnTouchListener {

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    if (event.action != MotionEvent.ACTION_UP) {
      return true
    }
    val x = event.x
    // Ratios make the target area independent of view size; for example, a 1000 by 2000 view
    // tapped at 500, 1500 gives 0.5 and 0.75, which is inside.
    val widthRatio = x / v.width
    val y = event.y
    val heightRatio = y / v.height
    // only a tap inside the target area of the view starts the finish animation
    if (!(widthRatio >= 0.3 && widthRatio <= 0.7)
        || !(heightRatio >= 0.6 && heightRatio <= 0.9)
        || fragment.animating) {
      return true
    }
    fragment.apply {
      animating = true
      val lottieView: LottieAnimationView = requireView().findViewById(R.id.letterAnimationView)
      lottieView.removeAllAnimatorListeners()
      playFinishAnimation()
    }

    return true

  }
}
