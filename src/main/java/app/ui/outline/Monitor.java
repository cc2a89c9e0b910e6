package app.ui.outline;

/**
 * The outline settings RoundedOutlineProvider reads: whether the outline is a rounded rect, the
 * corner radius and which edge hides its corners (1 top, 2 right, 3 bottom, 4 left), or else the
 * insets, whether the view's padding is applied, and the fade alpha and mode.
 */
public class Monitor {

    public boolean rounded;
    public int edge;
    public int radius;
    public int topInset;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    public boolean paddingEnabled;
    public float fadeAlpha = 1.0f;
    public int fadeMode;

    public boolean isRounded() {
        return rounded;
    }

    public static int getEdge(Monitor monitor) {
        return monitor.edge;
    }

    public static int getRadius(Monitor monitor) {
        return monitor.radius;
    }

    public static int getTopInset(Monitor monitor) {
        return monitor.topInset;
    }

    public static int getBottomInset(Monitor monitor) {
        return monitor.bottomInset;
    }

    public static int getLeftInset(Monitor monitor) {
        return monitor.leftInset;
    }

    public static int getRightInset(Monitor monitor) {
        return monitor.rightInset;
    }

    public static boolean isPaddingEnabled(Monitor monitor) {
        return monitor.paddingEnabled;
    }

    public static float getFadeAlpha(Monitor monitor) {
        return monitor.fadeAlpha;
    }

    public static int getFadeMode(Monitor monitor) {
        return monitor.fadeMode;
    }
}
