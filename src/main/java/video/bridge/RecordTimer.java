package video.bridge;

import android.os.SystemClock;

/**
 * Recorded time over pauses: running time since the last start plus what earlier parts added.
 */
public class RecordTimer {
    public long accumulatedMs;
    public long startedAt = -1;

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (startedAt >= 0) {
            accumulatedMs += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public void reset() {
        accumulatedMs = 0;
        startedAt = -1;
    }

    public long getDurationMs() {
        return accumulatedMs + (startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0);
    }
}
