// Stand-in for the recording engine's PreviewStats: counters a recorder keeps for its performance report.
package com.media.video.monitor.stats;

public class PreviewStats {
    public long count;
    public long totalTimeMs;
}
