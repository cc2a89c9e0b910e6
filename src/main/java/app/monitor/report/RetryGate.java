/*
 * Per-appId gate consulted by SenderRegistry.isAllowed: crash backoff is checked first, then
 * allowSend.
 */
package app.monitor.report;

public interface RetryGate {
    boolean allowSend(String type);
    boolean isCrashBackoff();
}
