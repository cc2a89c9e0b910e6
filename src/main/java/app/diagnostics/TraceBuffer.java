/*
 * Keeps two maps of trace entries, each holding a path, start and duration, and turns either map
 * into a JSON array string on request. Resetting, emptiness checks and serialization all lock on
 * the instance.
 */
package app.diagnostics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TraceBuffer {

    public Map<Integer, TraceEntry> firstTraces = new HashMap<>();
    public Map<Integer, TraceEntry> secondTraces = new HashMap<>();
    /**
     * Starts at -1, and reset sets it back to -1.
     */
    public int currentId = -1;

    public static class TraceEntry {
        public String path;
        public int start;
        public int duration;
    }

    public int getCurrentId() {
        return currentId;
    }

    public synchronized void reset() {
        firstTraces.clear();
        secondTraces.clear();
        currentId = -1;
    }

    /**
     * @return true if first set is empty
     */
    public synchronized boolean isFirstEmpty() {
        return firstTraces.isEmpty();
    }

    /**
     * @return true if second set is empty
     */
    public synchronized boolean isSecondEmpty() {
        return secondTraces.isEmpty();
    }

    public synchronized String toJson(int buffer) {
        JSONArray traces = new JSONArray();
        Set<Map.Entry<Integer, TraceEntry>> entries;
        // Buffer 0 selects the first map and 1 the second; any other value, such as 2, returns
        // null rather than an empty array.
        if (buffer == 0) {
            entries = firstTraces.entrySet();
        } else if (buffer == 1) {
            entries = secondTraces.entrySet();
        } else {
            entries = null;
        }
        if (entries != null) {
            for (Map.Entry<Integer, TraceEntry> entry : entries) {
                TraceEntry trace = entry.getValue();
                // A JSONException for one entry skips only that entry, so the array can hold fewer
                // items than the map.
                try {
                    JSONObject report = new JSONObject();
                    report.put("path", trace.path);
                    report.put("start", trace.start);
                    report.put("duration", trace.duration);

                    traces.put(report);
                } catch (JSONException e) {
                    // ignore
                }
            }
            // Element order follows the HashMap, not insertion order; an empty selected map yields
            // "[]".
            return traces.toString();
        }
        return null;
    }

}
