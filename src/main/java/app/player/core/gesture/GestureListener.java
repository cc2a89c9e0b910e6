package app.player.core.gesture;

import android.view.MotionEvent;

/**
 * Gestures on a video, as MediaGestureController reports them. onScroll also gets how far the
 * finger has moved sideways since the gesture began, in percent of the controller's length.
 */
public interface GestureListener {
    void onDown(MotionEvent e);

    void onShowPress(MotionEvent e);

    void onSingleTapUp(MotionEvent e);

    void onLongPress(MotionEvent e);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float distanceOffset);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onDragEnd(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
