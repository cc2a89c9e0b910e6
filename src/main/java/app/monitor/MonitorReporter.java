/*
 * Reads stored monitor logs for one app from MonitorStore and hands them, at most 100 per upload,
 * to the SenderRegistry gate. init subscribes to EventManager ticks and registers a RetryPolicy
 * gate for the app; each tick calls flush, which uploads when forced, when the stored count
 * exceeds flushThreshold, or when mInterval seconds have passed since the last upload.
 * loadSettings pulls interval, threshold and header from ConfigRegistry. Stored rows are deleted
 * only after send returns true.
 */
package app.monitor;

import android.content.Context;

import app.event.EventManager;
import app.monitor.config.ConfigRegistry;
import app.monitor.log.LocalLog;
import app.monitor.report.RetryPolicy;
import app.monitor.report.SenderRegistry;
import app.toast.util.CollectionUtils;
import app.monitor.util.JsonUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonitorReporter implements EventManager.Listener {

    public JSONObject header;
    public MonitorStore store;

    public String appId;
    public volatile boolean enabled = true;
    public Context mContext;
    // ms
    public long lastUploadTime = 0;
    /**
     * In seconds; flush divides elapsed milliseconds by 1000 before comparing.
     */
    public int mInterval = 2 * 60;
    // 触发补发的阈值
    public int flushThreshold = 100;

    public MonitorReporter(Context context, String appId) {
        this.mContext = context;
        this.store = MonitorStore.getInstance(context);
        this.appId = appId;
    }

    public final void setHeader(JSONObject params) {
        this.header = params;
    }

    public final long getPendingCount() {
        return store.countLogs(appId);
    }

    public final int deleteLogsUpTo(long maxId) {
        return store.deleteLogsBefore(appId, maxId);
    }

    public void flush(boolean force) {
        if (!enabled) {
            return;
        }

        long now = System.currentTimeMillis();
        long pendingCount = getPendingCount();

        // 无数据 不发
        if (pendingCount <= 0) {
            return;
        }

        // Example: interval 120 and last upload at 0, a tick at 121000 ms gives 121 > 120 and
        // uploads; otherwise 50 stored logs would not trigger it but 101 would.
        if (force || pendingCount > flushThreshold || (now - lastUploadTime) / 1000 > mInterval) {
            // Set before uploading, so a failed upload still waits for the next interval or
            // threshold.
            lastUploadTime = now;
            uploadPending();
        }
    }

    /**
     * 补发数据，如果发送成功删除对应数据
     */
    public void uploadPending() {
        // Reads at most 100 rows; any more stay stored for later ticks.
        List<LocalLog> pending = queryLogs(100);
        if (CollectionUtils.isEmpty(pending)) {
            return;
        }

        try {
            long latestId = -1;
            JSONArray logs = new JSONArray();
            List<LocalLog> sent = new LinkedList<>();
            for (LocalLog mLog : pending) {
                long id = mLog.id;
                // The highest id seen becomes the delete bound passed to deleteLogsUpTo after a
                // successful send.
                latestId = Math.max(latestId, id);

                String data = mLog.data;
                sent.add(mLog);
                try {
                    // Rows whose data fails to parse are left out of the payload, yet latestId
                    // still covers them.
                    JSONObject json = new JSONObject(data);
                    json.put("log_id", id);
                    // Each entry gets its row id and the time it was packed, in milliseconds.
                    json.put("d_s_t", System.currentTimeMillis());
                    logs.put(json);
                } catch (Exception ignore) {
                }
            }
            boolean sendSuccess = send(logs, false);
            if (sendSuccess) {
                // 没发送成功没必要删了，下次一起
                deleteLogsUpTo(latestId);
            }
        } catch (Exception ignore) {
        }
    }

    // 没有 header 时不发送，直接视为成功
    public final boolean send(JSONArray logs, boolean retry) {

        try {
            JSONObject result = new JSONObject();
            // An empty array, for example when every row failed to parse, counts as failure, so
            // nothing is deleted.
            if (JsonUtils.isEmpty(logs)) {
                return false;
            }

            result.put("data", logs);

            if (header != null) {
                result.put("header", header);
                // With a header, success is whatever the registered gate answers for the
                // serialized payload.
                return SenderRegistry.isAllowed(appId, result.toString());
            }
            return true;

        } catch (Throwable e) {

            return false;
        }
    }

    public void loadSettings() {
        setInterval(ConfigRegistry.getMaxBlockCount(appId));
        setFlushThreshold(ConfigRegistry.getMaxRecords(appId));
        setHeader(ConfigRegistry.getExtraParams(appId));
    }

    @Override
    public void onTick(long ms) {
        flush(false);
    }

    public void init() {
        EventManager.getInstance().addListener(this);
        SenderRegistry.registerGate(appId, new RetryPolicy(mContext, appId));
    }

    public final List<LocalLog> queryLogs(int limit) {
        // appId must be numeric; otherwise parseInt throws, and since uploadPending calls this
        // outside its try block, the exception reaches flush's caller.
        return store.loadLogs(Integer.parseInt(appId), limit);
    }

    public final void setFlushThreshold(int value) {
        // Zero or negative config values leave the current threshold in place; setInterval does
        // the same.
        if (value <= 0) {
            // invalid
            return;
        }

        this.flushThreshold = value;
    }

    public final void setInterval(int value) {
        if (value <= 0) {
            // invalid
            return;
        }

        this.mInterval = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
