/*
 * Copies each animated value into the bubble's saveX field, so saveX follows the animator frame by
 * frame.
 */
package app.bubble.anim;

import android.animation.ValueAnimator;

import com.ss.android.ex.mine.widget.bubble.Bubble;

/**
 * <p>
 * Description: 将动画值写入气泡的 saveX
 * </p>
 */
public class BubbleXListener implements ValueAnimator.AnimatorUpdateListener {

  public final Bubble bubble;

  public BubbleXListener(Bubble bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs an animator that produces Integer values, such as one from
    // ValueAnimator.ofInt; any other value type throws ClassCastException.
    Integer count = (Integer) animation.getAnimatedValue();
    bubble.saveX = count;
  }
}
