package pushlifecycle.impl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import pushlifecycle.PushLifeCycleListener;

/**
 * The push SDK's default lifecycle listener: writes each step to the log.
 */
public class PushLifeCycleListenerImpl implements PushLifeCycleListener {

    private static final String TAG = "PushLifeCycle";

    @Override
    public void handleIntent(Intent intent) {
        Log.d(TAG, "handleIntent " + intent);
    }

    @Override
    public void handleContext(Context context) {
        Log.d(TAG, "handleContext " + context);
    }

    @Override
    public void handleEvent() {
        Log.d(TAG, "handleEvent");
    }
}
