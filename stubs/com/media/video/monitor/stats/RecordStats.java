// Stand-in for the recording engine's RecordStats: counters a recorder keeps for its performance report.
package com.media.video.monitor.stats;

public class RecordStats {
    public long count;
    public long totalTimeMs;
}
