// Stand-in for the recording engine's EffectStats: counters a recorder keeps for its performance report.
package com.media.video.monitor.stats;

public class EffectStats {
    public long count;
    public long totalTimeMs;
}
