/*
 * Supplies fixed fallback upload settings: the same default channel list for every channel name, a
 * ten-minute upload interval, 15-second retries, four retries and no encryption.
 */
package app.report.config;

import app.constants.ReportChannels;

import java.util.List;

public class DefaultReportConfig implements ReportConfig {
    @Override
    public List<String> getChannels(String channelName) {
        return ReportChannels.DEFAULT_CHANNELS;
    }

    @Override
    public long getUploadIntervalSeconds() {
        // 10*60 = 600 seconds, that is ten minutes.
        return 10*60;
    }

    @Override
    public int getRetryIntervalSeconds() {
        return 15;
    }

    @Override
    public int getMaxRetryCount() {
        return 4;
    }

    @Override
    public boolean isEncryptionEnabled() {
        return false;
    }
}
