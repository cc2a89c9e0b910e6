// Stand-in for the recording engine's CameraStats: counters a recorder keeps for its performance report.
package com.media.video.monitor.stats;

public class CameraStats {
    public long count;
    public long totalTimeMs;
}
