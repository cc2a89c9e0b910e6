/*
 * Holds the mutable backoff state for one appId and builds its MonitorSender, MonitorConfig and
 * StateAdapter around itself. MonitorSender writes lastSendFailed, retryDelayMillis and
 * retryCount, and StateAdapter reads the delay and the failure flag.
 */
package app.monitor.report;

import android.content.Context;

import push.queue.PushChannel;

/**
 * 重试策略，记录发送失败后的退避状态
 */
public class RetryPolicy implements RetryGate {
    public boolean lastSendFailed;
    public volatile long retryDelayMillis;
    public PushChannel    sender;
    public Context mContext;
    public String appId;

    public int retryCount;

    public RetryPolicy(Context context, String appId) {
        this.appId = appId;
        mContext = context;
        MonitorConfig config = new MonitorConfig(this,appId);
        StateAdapter stateAdapter=new StateAdapter(this,appId);
        sender=new MonitorSender(this,context.getApplicationContext(), config,stateAdapter,appId);
    }



    @Override
    public boolean allowSend(String type) {
        return sender.sendText(type);
    }

    @Override
    public boolean isCrashBackoff() {
        // True only at exactly 1800000 ms, set by a crash response or by the third and later 5xx
        // failure.
        return this.retryDelayMillis == 30 * 60 * 1000L;
    }
}
