package app.player.lyric

import android.animation.ValueAnimator
import com.ss.android.ex.exsong.lyric.LyricView

/**
 * Moves the lyric up by the animated offset while it scrolls to the next line.
 */
class LyricAnimatorUpdateListener(private val view: LyricView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.curYOff = animation.animatedValue as Int
        view.postInvalidate()
    }
}
