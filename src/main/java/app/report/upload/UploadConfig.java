/*
 * Gives the push channel its per-channel settings: the channel name as type, the channels
 * configured for that name, and the retry count and interval. Each is read from
 * ReportConfigProvider on every call, so setConfig takes effect at once.
 */
package app.report.upload;

import app.report.config.ReportConfigProvider;
import push.queue.PushChannel;

import java.util.List;

public class UploadConfig extends PushChannel.DefaultConfig {

    private final ReportManager manager;
    private final String channelName;

    public UploadConfig(ReportManager manager, String channelName) {
        this.manager = manager;
        this.channelName = channelName;
    }

    @Override
    public int getRetryCount() {
        return ReportConfigProvider.getMaxRetryCount();
    }

    @Override
    public String getType() {
        return this.channelName;
    }

    @Override
    public List<String> getChannels() {
        return ReportConfigProvider.getChannels(this.channelName);
    }

    @Override
    public long getRetryInterval() {
        return ReportConfigProvider.getRetryIntervalMillis();
    }
}
