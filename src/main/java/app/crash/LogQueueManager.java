/*
 * Buffers log entries and uploads them in batches. While no log config exists, addLog parks
 * entries in per-type queues; otherwise it passes entries whose type is switched on to enqueue.
 * flushQueues later moves the per-type entries into pendingLogs. drainPending sends pendingLogs
 * ten at a time through LogUploader and hands each result to CrashReporter.uploadAndDelete. It
 * runs when ten entries are waiting, and also from PeriodicFlushTask, which start() schedules and
 * which reposts itself every 30000. The static queues are shared by every caller.
 */
package app.crash;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import crash.core.CrashGlobals;
import crash.core.NpthSdk;
import app.crash.core.entity.LogEntry;
import app.crash.core.entity.LogResult;
import app.crash.core.runtime.MainHandler;
import app.crash.core.runtime.TaskHandler;
import app.crash.core.runtime.batch.LogUploader;
import app.crash.core.util.SdkSettings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理积压的日志队列
 */
public final class LogQueueManager {

    public static final ConcurrentLinkedQueue<LogEntry> pendingLogs = new ConcurrentLinkedQueue<>();

    public static volatile LogQueueManager sInstance;

    /**
     * Per-type holding queues used before a log config exists. Access to the map is guarded by
     * synchronizing on the map itself, while each queue is concurrent.
     */
    public static final HashMap<String, ConcurrentLinkedQueue<LogEntry>> logQueuesByType = new HashMap<>();

    /**
     * Set under the mHandler lock so only one drainPending runs at a time; a second call made
     * while one is running returns at once.
     */
    public volatile boolean uploading = false;

    public Runnable flushRunnable = new PeriodicFlushTask(this);

    public final TaskHandler mHandler = MainHandler.getDefault();

    public static LogQueueManager getInstance() {
        if (sInstance == null) {
            synchronized (LogQueueManager.class) {
                if (sInstance == null) {
                    sInstance = new LogQueueManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * With nothing pending, the first flush waits 30000; otherwise it runs as soon as the handler
     * reaches it.
     */
    public void start() {

        if (pendingLogs.isEmpty()) {
            mHandler.postDelayed(flushRunnable, 30000L);
        } else {
            mHandler.post(flushRunnable);
        }

    }

    public static void flushQueues() {
        HashMap<String, ConcurrentLinkedQueue<LogEntry>> copyLogQueueMap;
        // Copying and clearing under the lock lets addLog keep filling a fresh map while the copy
        // is processed.
        synchronized (logQueuesByType) {
            copyLogQueueMap = new HashMap<String, ConcurrentLinkedQueue<LogEntry>>(logQueuesByType);
            logQueuesByType.clear();
        }
        // With no config, the copied entries are dropped, because the map was already cleared.
        if (CrashGlobals.getConfig().getLogConfig() == null) {
            return;
        }
        Set<Map.Entry<String, ConcurrentLinkedQueue<LogEntry>>> entrySet = copyLogQueueMap.entrySet();
        for (Map.Entry<String, ConcurrentLinkedQueue<LogEntry>> entry : entrySet) {
            String type = entry.getKey();
            ConcurrentLinkedQueue<LogEntry> logEntries = entry.getValue();
            if (logEntries == null) {
                continue;
            }
            if (CrashGlobals.getConfig().getLogConfig() != null && !CrashGlobals.getConfig().getLogConfig().getLogTypeSwitch(type)) {
                continue;
            }
            // Each entry goes through enqueue, so the tenth pending entry already posts an upload
            // task during this loop.
            while (!logEntries.isEmpty()) {
                try {
                    LogEntry logEntry = logEntries.poll();
                    if (logEntry != null) {
                        enqueue(logEntry);
                    } else {
                        break;
                    }
                } catch (Throwable e) {
                    break;
                }
            }
        }
    }

    public void drainPending() {

        synchronized (mHandler) {
            if (this.uploading) {
                return;
            }
            this.uploading = true;
        }
        LinkedList<LogEntry> batch = new LinkedList<>();

        while (!pendingLogs.isEmpty()) {
            try {

                // Example: 23 pending entries are sent as batches of 10, 10 and 3.
                for (int i = 0; i < 10 && !pendingLogs.isEmpty(); i++) {
                    batch.add(pendingLogs.poll());
                }
                if (!batch.isEmpty()) {
                    LogResult result = LogUploader.getInstance().upload(batch);
                    if (result != null) {
                        CrashReporter.getInstance().uploadAndDelete(result.getJson());
                    }
                    batch.clear();
                } else {
                    break;
                }
            } catch (Throwable e) {
                // A failing batch is cleared and the loop moves on to the next entries, so the
                // failed entries are not retried.
                SdkSettings.w(e);
                batch.clear();
            }
        }
        this.uploading = false;
    }

    public void uploadSingle(LogResult result) {
        // Wraps one result in a list so it takes the same LogUploader and uploadAndDelete path as
        // a batch.
        List<LogResult> single = Arrays.asList(result);
        result = LogUploader.getInstance().upload(single);
        if (result != null) {
            CrashReporter.getInstance().uploadAndDelete(result.getJson());
        }
    }

    public static Runnable getFlushRunnable(LogQueueManager manager) {
        return manager.flushRunnable;
    }

    public static TaskHandler getHandler(LogQueueManager manager) {
        return manager.mHandler;
    }

    public static void addLog(@NonNull LogEntry logEntry) {
        scheduleFlush();
        // Example: with no config, an entry added 60000 ms after start is held by type. At 200000
        // ms the same entry takes the else branch and, still without a config, is dropped.
        if (CrashGlobals.getConfig().getLogConfig() == null && System.currentTimeMillis() - CrashGlobals.getStartTime() < 180000L) {
            enqueueByType(logEntry);
        } else {
            String type = null;

            try {
                JSONObject log = logEntry.getJson();
                // A missing log_type makes getString throw, which leaves type null, so the entry
                // is dropped.
                type = log.getString("log_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(type) && CrashGlobals.getConfig().getLogConfig() != null && CrashGlobals.getConfig().getLogConfig().getLogTypeSwitch(type)) {
                enqueue(logEntry);
            }
        }
    }

    public static void enqueue(LogEntry entry) {
        pendingLogs.add(entry);

        int size = pendingLogs.size();

        // The check is >= 10, so every add after the tenth also posts a task; the uploading flag
        // in drainPending absorbs the extra posts.
        boolean sufficient = size >= 10;
        SdkSettings.d("[enqueue] size=" + size);
        if (sufficient) {
            postUploadTask();
        }
    }

    public static void scheduleFlush() {
        if (CrashGlobals.getConfig().getLogConfig() == null) {
            // Past the 180000 ms window with still no config, the posted flush empties the
            // per-type buffer without enqueuing anything.
            if (System.currentTimeMillis() - CrashGlobals.getStartTime() > 180000L) {
                try {
                    MainHandler.getDefault().post(new FlushQueueTask());
                } catch (Throwable e) {
                }
            }
        } else if (!logQueuesByType.isEmpty()) {
            try {
                MainHandler.getDefault().post(new FlushQueueRetryTask());
            } catch (Throwable e) {
            }
        }
    }

    public static void postUploadTask() {
        // No task is posted while NpthSdk reports itself disabled, so entries stay pending until
        // the periodic flush.
        if (!NpthSdk.isEnabled()) {
            return;
        }
        try {
            MainHandler.getDefault().post(new UploadQueueTask());
        } catch (Throwable e) {
        }
    }

    public static void enqueueByType(LogEntry entry) {
        try {
            ConcurrentLinkedQueue<LogEntry> queue;
            String type = entry.getJson().getString("log_type");

            synchronized (logQueuesByType) {
                queue = logQueuesByType.get(type);
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<LogEntry>();
                    logQueuesByType.put(type, queue);
                }
            }


            queue.add(entry);
            // Each type keeps at most 100 entries; the 101st add drops the oldest.
            if (queue.size() > 100) {
                queue.poll();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
