/*
 * Starts the letter's open animation on tap unless an animation is already marked as running.
 */
package app.mine.more

import android.view.View
import com.ss.android.ex.mine.UserLetterFragment

class LetterClickListener(private val fragment: UserLetterFragment) : View.OnClickListener {

  override fun onClick(v: View) {
    if (!fragment.animating) {
      fragment.playOpenAnimation()
    }
  }
}
