/*
 * Runs Runnables on an RxJava Scheduler by wrapping each one in a SchedulerRunnable and handing it
 * to a new worker from the scheduler.
 */
package app.executor;

import io.reactivex.Scheduler;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Adapts an RxJava Scheduler to NamedExecutor. The name is stored but not used when scheduling.
 */
public final class SchedulerExecutor implements NamedExecutor {
    public final Scheduler scheduler;
    public final String name;

    public SchedulerExecutor(Scheduler scheduler, String name) {
        this.scheduler = scheduler;
        this.name = name;
    }

    @Override
    public Future<?> createExecutor(String name, Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException();
        } else {
            // The FutureTask itself is what gets scheduled, so the returned Future completes with
            // a null result once the task runs, and the caller can use it to wait or cancel.
            Future<?> ft = new FutureTask(runnable, null);
            this.execute(name, (Runnable) ft);
            return ft;
        }
    }

    @Override
    public void execute(String name, Runnable runnable) {
        SchedulerRunnable r = new SchedulerRunnable(this, runnable);
        this.scheduler.createWorker().schedule(r);
    }
}
