/*
 * Callback deciding, for each hostname, whether HTTP DNS should be degraded.
 */
package app.httpdns;

public interface DegradeChecker {
    boolean shouldDegradeHttpDNS(String hostname);
}
