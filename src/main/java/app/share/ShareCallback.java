/*
 * Receives whether a share succeeded, plus the platform key, which is empty when unmatched.
 */
package app.share;

public interface ShareCallback {
    void onShareResult(boolean result, String platform);
}
