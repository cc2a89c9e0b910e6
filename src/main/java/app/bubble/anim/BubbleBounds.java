/*
 * Holds the area one bubble may move in and how long its moves take: its radius and current x and
 * y, the width and height of the area, the lowest and highest allowed top-left coordinates, and a
 * short and a long duration per axis. create() fills the size, radius and limits, while x and y
 * stay 0 until set.
 */
package app.bubble.anim;

/**
 * <p>
 * Description: 边界范围线
 * </p>
 */
public class BubbleBounds {

  public int radius;
  public int x;
  public int y;

  public int minX;
  public int minY;
  public int maxX;
  public int maxY;

  public int width;
  public int height;

  //位移时长
  public int xShortDuration = 3000;
  public int yShortDuration = 3000;
  //较长的位移时长
  public int xLongDuration = xShortDuration * 4 / 3;
  /**
   * The long durations are computed once, when the object is built: 3000 * 4 / 3 = 4000 on each
   * axis, so a later assignment to a short duration does not carry over to them.
   */
  public int yLongDuration = yShortDuration * 4 / 3;

  public static BubbleBounds create(int width, int height, int radius) {
    BubbleBounds bounds = new BubbleBounds();
    bounds.setWidth(width);
    bounds.setHeight(height);
    bounds.setMinX(0);
    // The top-left corner stops one diameter short of the far edge so the whole circle stays
    // inside: width 500 with radius 50 gives maxX 400.
    bounds.setMaxX(bounds.getWidth() - radius * 2);
    bounds.setMinY(0);
    bounds.setMaxY(bounds.getHeight() - radius * 2);
    bounds.setRadius(radius);
    return bounds;
  }

  public int getMaxX() {
    return maxX;
  }

  public int getMaxY() {
    return maxY;
  }

  public int getXLongDuration() {
    return xLongDuration;
  }

  public int getYLongDuration() {
    return yLongDuration;
  }

  public int getMinX() {
    return minX;
  }

  public int getMinY() {
    return minY;
  }

  public int getXShortDuration() {
    return xShortDuration;
  }

  public int getYShortDuration() {
    return yShortDuration;
  }

  public int getHeight() {
    return height;
  }

  public int getRadius() {
    return radius;
  }

  public int getWidth() {
    return width;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setRadius(int radius) {
    this.radius = radius;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setX(int x) {
    this.x = x;
  }

  public void setY(int y) {
    this.y = y;
  }

  public void setMaxX(int maxX) {
    this.maxX = maxX;
  }

  public void setMaxY(int maxY) {
    this.maxY = maxY;
  }

  public void setMinX(int minX) {
    this.minX = minX;
  }

  public void setMinY(int minY) {
    this.minY = minY;
  }

}
