// Stand-in for the app-monitor SDK's AppMonitor (com.alibaba.mtl.appmonitor, not served by any
// registry), with the internal members the app's monitor tasks (app.monitor.task) use:
//   a_6: the monitor the tasks commit to (a local one that writes to the log);
//   b_2 / a(): whether that monitor is local or a bound service (always local here: no service);
//   a_7: handler the monitor work runs on; b_5(): whether that handler exists;
//   a_5(): lock that waiters on the service connection use;
//   a(true): the service went away; b(e): a monitor call failed; b(): the service connected;
//   c(): make a fresh monitor before a retry.
package com.alibaba.mtl.appmonitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.monitor.task.MonitorService;

public class AppMonitor {
    private static final String TAG = "AppMonitor";

    public enum b_2 {
        Local,
        Service
    }

    private static final Object LOCK = new Object();
    private static volatile b_2 sMode = b_2.Local;
    public static volatile MonitorService a_6 = MonitorService.AppMonitorStub.asInterface(null);
    public static volatile Handler a_7;

    static {
        HandlerThread thread = new HandlerThread("AppMonitor");
        thread.start();
        a_7 = new Handler(thread.getLooper());
    }

    public static b_2 a() {
        return sMode;
    }

    public static boolean b_5() {
        return a_7 != null;
    }

    public static Object a_5() {
        return LOCK;
    }

    public static void a(boolean disconnected) {
        if (disconnected) {
            sMode = b_2.Local;
            a_6 = MonitorService.AppMonitorStub.asInterface(null);
        }
    }

    public static void b(Exception e) {
        Log.w(TAG, "monitor call failed, using the local monitor", e);
        a(true);
    }

    public static void b() {
        Log.i(TAG, "monitor service connected");
        try {
            a_6.init();
        } catch (Exception e) {
            b(e);
        }
    }

    public static void c() {
        a_6 = MonitorService.AppMonitorStub.asInterface(null);
    }
}
