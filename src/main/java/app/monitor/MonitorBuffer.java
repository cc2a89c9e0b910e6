/*
 * Collects monitor log records in memory and moves them in batches into the shared MonitorStore.
 * record wraps a JSON object in a LocalLog stamped with the current time, add queues it, and
 * onTick, once init has registered this object with EventManager, calls flush with the tick time.
 * The enabled flag gates only record and onTick, so a direct flush(now, true) still writes
 * whatever is queued.
 */
package app.monitor;

import android.content.Context;

import app.event.EventManager;
import app.monitor.log.LocalLog;
import app.toast.util.CollectionUtils;

import java.util.LinkedList;

import org.json.JSONObject;

public class MonitorBuffer implements EventManager.Listener {

    public MonitorStore store;
    public String appId;

    // 待存储的log
    public final LinkedList<LocalLog> buffer = new LinkedList<>();
    // 存入数据库的大小
    public final int batchSize = 5;

    // 缓存时长，距离上次存储数量达阈值，或超过此时间，存库缓存信息
    public long lastFlushTime = 0;
    // ms
    public final int flushIntervalMs = 2 * 60 * 1000;

    public boolean enabled = true;

    public MonitorBuffer(Context context, String appId) {
        this.store = MonitorStore.getInstance(context);
        this.appId = appId;
    }


    public void add(LocalLog mLog) {
        // buffer过多，删除最老的
        synchronized (buffer) {
            // At 2000 entries poll removes the head, so the newest log always gets in and the list
            // never grows past 2000.
            if (buffer.size() >= 2000) {
                buffer.poll();
            }

            buffer.add(mLog);
        }
    }

    public void record(String category, String logType, JSONObject data) {
        if (enabled && data != null) {
            add(new LocalLog(appId, category, logType, data.toString(), System.currentTimeMillis()));
        }
    }

    @Override
    public void onTick(long ms) {
        if (enabled) {
            flush(ms, false);
        }
    }

    public void init() {
        EventManager.getInstance().addListener(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean flush(long now, boolean force) {
        int size = buffer.size();
        // 无数据，不用处理
        if (size <= 0) {
            return false;
        }

        // Example: with lastFlushTime 0 and three queued logs, a tick at 130000 ms writes because
        // 130000 - 0 exceeds 120000; a tick at 60000 ms would wait unless five logs had queued.
        if (force || size >= batchSize || now - lastFlushTime > flushIntervalMs) {
            lastFlushTime = now;

            LinkedList<LocalLog> events;
            synchronized (buffer) {
                // Copy and clear happen under the same lock, so logs added during the database
                // write land in the emptied buffer and are neither lost nor written twice.
                events = new LinkedList<>(buffer);
                buffer.clear();
            }
            if (!CollectionUtils.isEmpty(events)) {
                try {
                    // Store errors are swallowed, and the copied logs are not put back, so that
                    // batch is dropped.
                    store.storeLogs(appId, events);
                } catch (Exception ignore) {
                }
            }
            // True means a batch was taken from the buffer, not that the store write succeeded.
            return true;
        }
        return false;
    }
}
