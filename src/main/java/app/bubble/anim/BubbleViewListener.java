/*
 * Forwards every frame of the animator it is attached to into a call that makes the bubble view
 * refresh all its bubbles.
 */
package app.bubble.anim;

import android.animation.ValueAnimator;

import com.ss.android.ex.mine.widget.bubble.BubbleView;

/**
 * <p>
 * Description: 每帧动画时刷新气泡
 * </p>
 */
public class BubbleViewListener implements ValueAnimator.AnimatorUpdateListener {

  public final BubbleView view;

  public BubbleViewListener(BubbleView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    view.updateBubbles();
  }
}
