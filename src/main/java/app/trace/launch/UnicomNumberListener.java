package app.trace.launch;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.MonitorHub;

/**
 * One launch trace: its start, named spans (id and action, each with start and end time), and its
 * end. endTrace keeps the end time and finishes the trace after the given wait; the finished trace
 * is reported to the monitor under its type, with status, label, duration and spans. A cancelled
 * trace reports nothing.
 */
public class UnicomNumberListener {

    private final String name;
    private final String type;
    private final Map<String, long[]> spans = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;
    private long endTime;
    private volatile boolean cancelled;
    private boolean finished;

    public UnicomNumberListener(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public void startTrace() {
        startTime = System.currentTimeMillis();
    }

    public void cancelTrace() {
        cancelled = true;
    }

    private static String key(String id, String action) {
        return id + "#" + action;
    }

    public synchronized void startSpan(String id, String action) {
        spans.put(key(id, action), new long[]{System.currentTimeMillis(), 0});
    }

    public synchronized void endSpan(String id, String action) {
        long[] span = spans.get(key(id, action));
        if (span != null && span[1] == 0) {
            span[1] = System.currentTimeMillis();
        }
    }

    /** Ends the trace now; it is reported after waitMillis (at once for 0 or less). */
    public void endTrace(int status, String label, long waitMillis) {
        endTime = System.currentTimeMillis();
        handler.postDelayed(new EndTraceRunnable(this, status, label), Math.max(0, waitMillis));
    }

    public static long getEndTime(UnicomNumberListener tracer) {
        return tracer.endTime;
    }

    public static void finishTrace(UnicomNumberListener tracer, int status, String label, long endTime) {
        synchronized (tracer) {
            if (tracer.cancelled || tracer.finished) {
                return;
            }
            tracer.finished = true;
        }
        JSONObject category = new JSONObject();
        JSONObject metric = new JSONObject();
        JSONObject extra = new JSONObject();
        try {
            category.put("name", tracer.name);
            category.put("status", status);
            category.put("label", label);
            metric.put("duration", endTime - tracer.startTime);
            JSONArray spanList = new JSONArray();
            synchronized (tracer) {
                for (Map.Entry<String, long[]> entry : tracer.spans.entrySet()) {
                    JSONObject span = new JSONObject();
                    span.put("span", entry.getKey());
                    span.put("start", entry.getValue()[0] - tracer.startTime);
                    span.put("end", entry.getValue()[1] == 0 ? -1 : entry.getValue()[1] - tracer.startTime);
                    spanList.put(span);
                }
            }
            extra.put("spans", spanList);
        } catch (JSONException ignored) {
        }
        MonitorHub.monitorEvent(tracer.type, category, metric, extra);
    }
}
