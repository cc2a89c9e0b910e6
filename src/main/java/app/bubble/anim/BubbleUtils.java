/*
 * Static helpers for bubble motion: a random integer in an inclusive range, a check for touching
 * the left or right edge, and a circle overlap test between two bubbles.
 */
package app.bubble.anim;

import com.ss.android.ex.mine.widget.bubble.Bubble;

import java.util.Random;

/**
 * <p>
 * Description: 气泡辅助类
 * </p>
 */
public class BubbleUtils {

  public static int randomInt(int start, int end) {
    // Both ends are included: randomInt(2, 5) calls nextInt(4) and adds 2, giving 2 to 5, and an
    // end below start makes nextInt throw.
    return (new Random()).nextInt(end - start + 1) + start;
  }

  // 气泡是否到达左边缘或右边缘（over 为可用宽度）
  public static boolean isAtEdge(final Bubble bubble, final int over) {
    int posx = bubble.getPosX();
    if (posx <= 0 || posx >= over - bubble.getWidth()) {
      return true;
    }
    return false;
  }

  /**
   * 判断气泡是否碰撞
   */
  public static boolean checkCollide(final Bubble bubble1, final Bubble bubble2) {
    int x1 = bubble1.getPosX() + bubble1.getR();
    int y1 = bubble1.getPosY() + bubble1.getR();
    int x2 = bubble2.getPosX() + bubble2.getR();
    int y2 = bubble2.getPosY() + bubble2.getR();

    int range = bubble1.getR() + bubble2.getR();

    double distance;

    if (y1 == y2 && Math.abs(x2 - x1) <= range) {
      return true;
    }
    if (x1 == x2 && Math.abs(y2 - y1) <= range) {
      return true;
    }
    int dx = Math.abs(x1 - x2);
    int dy = Math.abs(y1 - y2);
    // Centers are top-left plus radius, and touching counts as a hit: radii 10 and 10 with centers
    // 20 apart collide.
    distance = Math.sqrt(dx * dx + dy * dy);
    return distance <= range;
  }

}
