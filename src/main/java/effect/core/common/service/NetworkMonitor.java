package effect.core.common.service;

/**
 * Receives the outcome of effect requests, for monitoring.
 */
public interface NetworkMonitor {
    void onRequestResult(String url, boolean success, String message);
}
