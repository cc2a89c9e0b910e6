/*
 * SchedulerExecutor hands this Runnable to a scheduler worker, and running it just runs the
 * wrapped task on that worker's thread.
 */
package app.executor;

public class SchedulerRunnable implements Runnable {
    public final SchedulerExecutor executor;
    public final Runnable runnable;

    public SchedulerRunnable(SchedulerExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }
}
