/*
 * Waits for the params cache to hold a non-empty map, rechecking every interval, then saves the
 * map once through ParamsStore.
 */
package app.task;

import android.content.Context;
import android.os.Handler;

import crash.core.CrashGlobals;
import app.crash.core.runtime.ParamsManager;
import app.crash.core.runtime.ParamsStore;

import java.util.Map;

public class ParamsUploadTask extends DelayedTask {

    public Context mContext;

    public ParamsUploadTask(Handler handler, long delay, long interval, Context context) {
        super(handler, delay, interval);
        mContext = context;
    }

    @Override
    public void run() {
        Map<String, Object> params = null;
        try {
            // An exception here leaves params null, which is treated as not ready and rescheduled.
            params = CrashGlobals.getParams().getParamsCache().getParamsMap();
        } catch (Throwable e) {
        }
        try {
            if (params == null || ParamsManager.isEmpty(params)) {
                schedule(getInterval());
            } else {
                // Success does not reschedule, and an exception from save is swallowed without a
                // retry.
                ParamsStore.getInstance().save(params);
            }
        } catch (Throwable e) {
        }
    }
}
