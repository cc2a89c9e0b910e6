package app.mine.more

import app.log.AppLog2
import c.a.b.E
import com.ss.android.ex.mine.UserLetterFragment

class CompositionLoadListener(private val fragment: UserLetterFragment) : E {

  /**
   * Only logs the loaded composition's bounds.
   */
  override fun b(composition: c.a.b.h_2) {
    AppLog2.d(fragment.getLogTag(), "CompositionLoaded: bounds: ${composition.bounds}")
  }
}
