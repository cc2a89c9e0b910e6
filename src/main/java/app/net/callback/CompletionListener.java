/*
 * Callback with a single no-argument method, called to signal completion.
 */
package app.net.callback;

public interface CompletionListener {
    void onCompletion();
}
