package com.monitor.apm;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.autodispose.ExAppContext;

/**
 * What the monitor code needs to know about the running app: its context, whether it is a
 * debuggable build, and when the launch trace started (0 before it did).
 */
public final class AppEnvironment {

    private static volatile long sTraceStartTime;

    private AppEnvironment() {
    }

    public static Context getContext() {
        return ExAppContext.getContext();
    }

    public static boolean isDebugMode() {
        Context context = ExAppContext.getApplication() != null ? ExAppContext.getContext() : null;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static long getTraceStartTime() {
        return sTraceStartTime;
    }

    public static void setTraceStartTime(long time) {
        sTraceStartTime = time;
    }
}
