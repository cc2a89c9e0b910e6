/*
 * Mutable pair of start and end times; nothing enforces their order.
 */
package net.torsara;

public class TimeRange {
    public long startTime;
    public long endTime;

    public TimeRange(long start, long end) {
        startTime = start;
        endTime = end;
    }
}
