/*
 * Static start and end times shared by the whole process, both starting at zero.
 */
package app.media.monitor;

/**
 * 耗时信息
 */
public class TimeStats {
    public static long startTime = 0l;
    public static long endTime   = 0l;
}
