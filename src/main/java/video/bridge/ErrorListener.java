/*
 * Callback receiving an integer error code and a message.
 */
package video.bridge;

public interface ErrorListener {
    void onError(int error, String msg);
}
