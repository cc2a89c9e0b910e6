/*
 * Logs the bounds of each Lottie composition loaded for the letter fragment, under the fragment's
 * tag; it changes no state.
 */
package app.mine.more

import app.log.AppLogger
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.ss.android.ex.mine.UserLetterFragment

class CompositionLoadListener(private val fragment: UserLetterFragment) : LottieOnCompositionLoadedListener {

  override fun onCompositionLoaded(composition: LottieComposition) {
    AppLogger.d(fragment.TAG, "CompositionLoaded: bounds: ${composition.bounds}")
  }
}
