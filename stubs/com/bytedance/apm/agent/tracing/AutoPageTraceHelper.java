// Stand-in for the APM SDK's page trace helper (com.bytedance.apm.agent.tracing, not served by any
// registry): b records the moment a page's content view was shown, to the log.
package com.bytedance.apm.agent.tracing;

import android.util.Log;

public class AutoPageTraceHelper {
    private static final String TAG = "AutoPageTrace";

    public static void b(long viewShowTime, String pageName) {
        Log.i(TAG, "page view shown: " + pageName + " at " + viewShowTime);
    }
}
