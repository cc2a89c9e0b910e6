// Stand-in for the recording engine's AudioStats: counters a recorder keeps for its performance report.
package com.media.video.monitor.stats;

public class AudioStats {
    public long count;
    public long totalTimeMs;
}
