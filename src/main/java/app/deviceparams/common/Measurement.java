/*
 * Plain mutable holder for one measurement; type starts at 0.
 */
package app.deviceparams.common;

public class Measurement {
    public long id;
    public String value;
    public int type = 0;
    public long timestamp;
    public long durationMs;
    public int retryCount;
}
