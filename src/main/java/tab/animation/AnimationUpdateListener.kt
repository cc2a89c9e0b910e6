package tab.animation

import android.animation.ValueAnimator
import com.ss.android.ex.homepage.widget.MainTabItemBounderView

/**
 * Feeds each animated value to the tab background as its inset and redraws it.
 */
class AnimationUpdateListener(val view: MainTabItemBounderView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.updateRect(animation.animatedValue as Float)
        view.invalidate()
    }
}
