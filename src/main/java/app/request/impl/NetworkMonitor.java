package app.request.impl;

import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionQuality;

/**
 * Rates the connection from download samples: the bandwidth (kbit/s) is kept as a running
 * geometric average, and its level gives the connection quality (poor below 150 kbit/s, moderate
 * below 550, good below 2000, excellent above).
 */
public class NetworkMonitor {

    private static final double DECAY = 0.05;
    private static final long MIN_BYTES = 20;

    private RunningAverage mAverage = new RunningAverage(DECAY);

    public NetworkMonitor() {
    }

    public synchronized void addBandwidth(long bytes, long timeInMs) {
        if (timeInMs <= 0 || bytes < MIN_BYTES) {
            return;
        }
        double kbps = bytes * 8.0 / timeInMs;
        mAverage.addSample(kbps);
    }

    public synchronized double getDownloadKBitsPerSecond() {
        return mAverage.getAverage();
    }

    public synchronized ConnectionQuality getCurrentBandwidthQuality() {
        double kbps = mAverage.getAverage();
        if (kbps < 0) {
            return ConnectionQuality.UNKNOWN;
        }
        if (kbps < 150) {
            return ConnectionQuality.POOR;
        }
        if (kbps < 550) {
            return ConnectionQuality.MODERATE;
        }
        if (kbps < 2000) {
            return ConnectionQuality.GOOD;
        }
        return ConnectionQuality.EXCELLENT;
    }

    public synchronized void reset() {
        mAverage = new RunningAverage(DECAY);
    }
}
