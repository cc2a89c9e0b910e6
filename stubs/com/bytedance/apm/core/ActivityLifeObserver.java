// Stand-in for the APM SDK's ActivityLifeObserver (com.bytedance.apm.core, not served by any
// registry): passes the application's activity lifecycle to the registered listeners. The
// application is taken from the running process when the first listener registers.
package com.bytedance.apm.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import apm.ensure.ActivityLifecycleListener;

public class ActivityLifeObserver implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifeObserver INSTANCE = new ActivityLifeObserver();

    private final CopyOnWriteArrayList<ActivityLifecycleListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mAttached;

    public static ActivityLifeObserver getInstance() {
        return INSTANCE;
    }

    public void register(ActivityLifecycleListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        attach();
    }

    private synchronized void attach() {
        if (mAttached) {
            return;
        }
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                app.registerActivityLifecycleCallbacks(this);
                mAttached = true;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleListener l : mListeners) {
            l.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityLifecycleListener l : mListeners) {
            l.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener l : mListeners) {
            l.onActivityResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener l : mListeners) {
            l.onActivityPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleListener l : mListeners) {
            l.onActivitySaved(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener l : mListeners) {
            l.onActivityDestroyed(activity);
        }
    }
}
