package lib.guard.modules.extra;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.Log;

import lib.guard.GuardModule;

/**
 * Logs the system's memory warnings with the Java heap in use, so low-memory kills can be traced.
 */
public class MemoryModule extends GuardModule {

    private static final String TAG = "MemoryModule";

    @Override
    public String getName() {
        return "MemoryModule";
    }

    @Override
    protected void start() {
        if (application == null) {
            return;
        }
        application.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                Log.w(TAG, "onTrimMemory level=" + level + " " + heap());
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onLowMemory() {
                Log.w(TAG, "onLowMemory " + heap());
            }
        });
    }

    private static String heap() {
        Runtime rt = Runtime.getRuntime();
        long used = rt.totalMemory() - rt.freeMemory();
        return "heap used=" + (used >> 10) + "KB max=" + (rt.maxMemory() >> 10) + "KB";
    }
}
