// Stand-in for the APM SDK's activity instrumentation (com.bytedance.apm.agent.v2.instrumentation,
// not served by any registry): onTrace(class, method, true) marks the start of a lifecycle method,
// onTrace(class, method, false) its end; the time in between is written to the log.
package com.bytedance.apm.agent.v2.instrumentation;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public class ActivityAgent {
    private static final String TAG = "ActivityAgent";
    private static final ConcurrentHashMap<String, Long> STARTS = new ConcurrentHashMap<>();

    public static void onTrace(String className, String methodName, boolean isStart) {
        String key = className + "#" + methodName;
        if (isStart) {
            STARTS.put(key, SystemClock.uptimeMillis());
        } else {
            Long start = STARTS.remove(key);
            if (start != null) {
                Log.d(TAG, key + " took " + (SystemClock.uptimeMillis() - start) + " ms");
            }
        }
    }
}
