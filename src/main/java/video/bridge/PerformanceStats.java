/*
 * Timing state holder with volatile time and running fields; a null tag keeps the default tag.
 */
package video.bridge;

public class PerformanceStats {
    public String tag = "VEPerformanceUtils";
    public volatile long accumulatedTime = 0;
    public volatile long lastTimestamp = 0;
    public volatile boolean running = false;
    public boolean enabled = true;

    public PerformanceStats(String tag) {
        if (tag != null)
            this.tag = tag;
    }
}
