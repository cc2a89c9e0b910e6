/*
 * Plain mutable holder for one log entry's identifying strings, flags, numeric value and
 * timestamps, with no behavior.
 */
package app.deviceparams.common;

public class LogRecord {
    public String tag;
    public String version;
    public String category;
    public String label;
    public boolean isCrash;
    public boolean isForeground;
    public long value;
    public long id;
    public long startTime;
    public long endTime;
    public long uploadTime;
    public long timestamp;
    public long expireTime;
}
