package app.toast.concurrent;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

/**
 * Executes an {@link AsyncTask} on the shared executor from API 11 on,
 * and with {@link AsyncTask#execute(Object[])} on older versions.
 * Errors thrown while starting the task are ignored.
 */
public class AsyncTaskCompat {

    /**
     * Chosen once at class load from the SDK level and not changed afterwards.
     */
    public static LegacyAsyncTaskExecutor IMPL;


    static {
        // if api >= 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            IMPL = new HoneycombAsyncTaskExecutor();
        } else {
            IMPL = new LegacyAsyncTaskExecutor();
        }
    }


    public static <T> void execute(AsyncTask<T, ?, ?> task, T... items) {
        IMPL.execute(task, items);
    }


    private static class LegacyAsyncTaskExecutor {

        public <T> void execute(AsyncTask<T, ?, ?> task, T... items) {
            try {
                // AsyncTask rejects a task that already ran or is running. That exception is
                // swallowed, so a repeated start does nothing.
                task.execute(items);
            } catch (Throwable e) {
            }
        }
        
    }

    /**
     * Instantiated only when the SDK check in the static block passes.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static class HoneycombAsyncTaskExecutor extends LegacyAsyncTaskExecutor{

        
        @Override
        public <T> void execute(AsyncTask<T, ?, ?> task, T... items) {
            try {
                // Runs on the executor from MainHandler.getExecutor() instead of the default
                // serial one.
                task.executeOnExecutor(MainHandler.getExecutor(), items);
            } catch (Throwable e) {
            }
        }
        
    }
    
}
