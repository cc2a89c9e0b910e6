/*
 * Callback told of two boolean flags in a single call.
 */
package video.bridge;

public interface FlagsListener {
    void onFlagsChanged(boolean earBackEnabled, boolean isHS);
}
