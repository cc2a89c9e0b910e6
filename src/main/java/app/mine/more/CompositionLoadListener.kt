package app.mine.more

import app.log.AppLog2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.ss.android.ex.mine.UserLetterFragment

class CompositionLoadListener(private val fragment: UserLetterFragment) : LottieOnCompositionLoadedListener {

  /**
   * Only logs the loaded composition's bounds.
   */
  override fun onCompositionLoaded(composition: LottieComposition) {
    AppLog2.d(fragment.TAG, "CompositionLoaded: bounds: ${composition.bounds}")
  }
}
