/*
 * Declares a single no-argument callback, onDone, returning nothing.
 */
package crash.cleanup;

/**
 * 回调
 */
public interface Callback {
    void onDone();
}
