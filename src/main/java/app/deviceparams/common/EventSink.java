/*
 * Single callback receiving one logged event's fields, crash flag included.
 */
package app.deviceparams.common;

public interface EventSink {
    void log(String version, String category, String key, long durationMs, long count, boolean isCrash, String faultInfo);
}
