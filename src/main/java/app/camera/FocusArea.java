package app.camera;

/**
 * A tap to focus: the view size, the tapped point in view pixels and how large the focus square is
 * (1.0 for the normal size).
 */
public class FocusArea {
    public final int width;
    public final int height;
    public final int x;
    public final int y;
    public final float areaScale;

    public FocusArea(int width, int height, int x, int y, float areaScale) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.areaScale = areaScale;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getAreaScale() {
        return areaScale;
    }
}
