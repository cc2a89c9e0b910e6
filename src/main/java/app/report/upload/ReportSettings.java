/*
 * Answers the push channel's response-config queries from the current provider settings and from
 * the manager's live backoff and failure flag, so each call reflects the latest state.
 */
package app.report.upload;

import app.report.config.ReportConfigProvider;
import push.queue.PushChannel;

public class ReportSettings implements PushChannel.ResponseConfig {

    private final ReportManager manager;

    public ReportSettings(ReportManager manager) {
        this.manager = manager;
    }

    @Override
    public long getRetryTime() {
        return ReportConfigProvider.getUploadIntervalMillis();
    }

    @Override
    public boolean isSuccess() {
        // Returns the encryption flag, not a delivery result.
        return ReportConfigProvider.isEncryptionEnabled();
    }

    @Override
    public long getTimestamp() {
        return manager.backoffMillis;
    }

    @Override
    public boolean isRetryable() {
        return manager.lastSendFailed;
    }
}
