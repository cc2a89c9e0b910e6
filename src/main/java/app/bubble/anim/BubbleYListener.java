/*
 * Copies each animated value into the bubble's saveY field, so saveY follows the animator frame by
 * frame.
 */
package app.bubble.anim;

import android.animation.ValueAnimator;

import com.ss.android.ex.mine.widget.bubble.Bubble;

/**
 * <p>
 * Description: 将动画值写入气泡的 saveY
 * </p>
 */
public class BubbleYListener implements ValueAnimator.AnimatorUpdateListener {

  public final Bubble bubble;

  public BubbleYListener(Bubble bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Works only with an animator producing Integer values, such as ValueAnimator.ofInt; other
    // value types fail the cast with ClassCastException.
    Integer count = (Integer) animation.getAnimatedValue();
    bubble.saveY = count;
  }
}
