/*
 * Calls onNoUpdate on the task's update listener from the main thread, or does nothing when none
 * is set.
 */
package app.updater.task;

final class NotifyNoUpdateRunnable implements Runnable {

    private final UpdateTask task;

    NotifyNoUpdateRunnable(UpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.updater.getListener() == null)
            return;

        task.updater.getListener().onNoUpdate();
    }

}
