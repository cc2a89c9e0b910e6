/*
 * Delivers an update-check failure from an UpdateTask to the listener's onError on the main
 * thread, or does nothing when no listener is set.
 */
package app.updater.task;

final class NotifyErrorRunnable implements Runnable {

    private final UpdateTask task;
    private final RuntimeException e;

    NotifyErrorRunnable(UpdateTask task, RuntimeException e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        if (task.updater.getListener() == null)
            return;

        task.updater.getListener().onError(e);
    }

}
