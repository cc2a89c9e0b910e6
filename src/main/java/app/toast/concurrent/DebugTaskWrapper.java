package app.toast.concurrent;

import com.bytedance.common.utility.Logger;

/**
 * In debug builds, runs a task and logs how long it took.
 */
public class DebugTaskWrapper implements Runnable {

    private final ExecutorTask task;

    public DebugTaskWrapper(ExecutorTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        task.run();
        Logger.d("ExecutorTask", task.getClass().getName() + " took "
                + (System.currentTimeMillis() - start) + " ms");
    }
}
