/*
 * Builds the initialisation retry tasks for a handler and starts them. The main process gets a
 * DeviceIdTask and a ParamsUploadTask; other processes get only the ParamsUploadTask.
 */
package app.task;

import android.content.Context;
import android.os.Handler;

import com.ss.android.ex.apputil.ExAppUtil;
import app.crash.core.util.SdkSettings;

import java.util.ArrayList;
import java.util.List;

public final class TaskScheduler {

    public List<DelayedTask> mTasks = new ArrayList<>(3);

    public TaskScheduler(Handler handler, Context context) {
        if (ExAppUtil.isMainProcess(context)) {
            // Delay 0 runs the task at once; 15000 ms on the Android Handler is the retry
            // interval.
            mTasks.add(new DeviceIdTask(handler, 0, 15_000));
        }
        mTasks.add(new ParamsUploadTask(handler, 0, 15_000, context));
    }


    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

    public void execute() {
        SdkSettings.logDebug("[ScheduleTaskManager] execute, task size=" + mTasks.size());
        for (DelayedTask task : mTasks) {
            try {
                // Each task's exception is swallowed so one failure does not stop the remaining
                // tasks from starting.
                task.execute();
            } catch (Throwable ignored) {

            }
        }
    }
}
