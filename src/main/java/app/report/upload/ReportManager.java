/*
 * Owns one channel's push sender and its failure backoff. The constructor wires a config object
 * and a settings object, both reading this manager's state, into a ReportSender. Delivery results
 * from that sender call resetBackoff or applyBackoff, which resume or pause uploads and reschedule
 * them.
 */
package app.report.upload;

import com.monitor.apm.AppEnvironment;
import app.control.UploadSwitch;
import app.log.LogTag;
import app.log.AppLogger;
import app.report.ReportScheduler;
import push.queue.PushChannel;

/**
 * 报告上传控制
 */
public class ReportManager implements ReportGate {

    public PushChannel sender;

    public int failureCount;
    /**
     * Exposed to the sender through ReportSettings.getTimestamp; it is 0 after a reset.
     */
    public volatile long backoffMillis;
    public boolean lastSendFailed;

    public ReportManager(String channelName) {
        UploadConfig uploadConfig = new UploadConfig(this, channelName);
        ReportSettings settingListener = new ReportSettings(this);
        sender = new ReportSender(this, AppEnvironment.getContext(), uploadConfig, settingListener);
    }

    public void cancelUpload() {
        if (sender != null) {
            sender.setToken(null);
        }
    }

    @Override
    public boolean enqueueReport(String data) {
        if (AppEnvironment.isDebugMode()) {
            AppLogger.d(LogTag.REPORT_UPLOAD, data);
        }
        return sender.sendText(data);
    }

    @Override
    public boolean isBackedOff() {
        // True only at the 30-minute ceiling (1800000 ms); shorter backoffs still let dispatch
        // accept reports.
        return backoffMillis == 30 * 60 * 1000;
    }

    /**
     * 重置失败计数和退避时间
     */
    public final void resetBackoff() {
        // Clearing the count restarts the ladder, so the next failure backs off 5 minutes.
        failureCount = 0;
        backoffMillis = 0;
        // 恢复任务
        UploadSwitch.getInstance().setPaused(false);
        ReportScheduler.getInstance().updateUploadState(true, 0);
    }

    /**
     * 根据失败次数设置退避时间并暂停上传
     */
    public final void applyBackoff(boolean maxDelay) {
        // Ladder by prior failures: 0 gives 5 minutes, 1 gives 15, and 2 or more give 30; maxDelay
        // jumps straight to 30 minutes and sets the count to 3.
        if (maxDelay) {
            backoffMillis = 30 * 60 * 1000; // 直接使用最大退避时间
            failureCount = 3;
        } else if (failureCount == 0) {
            backoffMillis = 5 * 60 * 1000;
            failureCount += 1;
        } else if (failureCount == 1) {
            backoffMillis = 15 * 60 * 1000;
            failureCount += 1;
        } else if (failureCount == 2) {
            backoffMillis = 30 * 60 * 1000;
            failureCount += 1;
        } else {
            backoffMillis = 30 * 60 * 1000;
            failureCount += 1;
        }

        // 停流并按退避时间重新安排任务
        UploadSwitch.getInstance().setPaused(true);
        ReportScheduler.getInstance().updateUploadState(false, backoffMillis);
    }
}
