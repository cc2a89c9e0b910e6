/*
 * Hides the letter lines and bottom text when the exit animation starts. When it ends, it finishes
 * the host activity, first routing to the home page if the fragment asks for that.
 */
package app.mine.more

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import router.Router
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.UserLetterFragment

class LetterExitAnimListener(private val fragment: UserLetterFragment) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animation: Animator?) {
  }

  override fun onAnimationEnd(animation: Animator?) {
    val activity = fragment.activity
    // A detached fragment has no activity, so in that case nothing is opened or finished.
    if (activity != null) {
      if (UserLetterFragment.isGotoHomePage(fragment)) {
        Router.buildRoute(activity, "//home/main").open()
      }
      activity.finish()
    }
  }

  override fun onAnimationCancel(animation: Animator?) {
  }

  override fun onAnimationStart(animation: Animator?) {
    fragment.requireView().findViewById<FrameLayout>(R.id.flLetterLines).visibility = View.GONE
    fragment.requireView().findViewById<TextView>(R.id.tvLetterBottomDesc).visibility = View.GONE
  }
}
