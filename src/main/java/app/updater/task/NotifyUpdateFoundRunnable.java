/*
 * Carries parsed update info to the main thread and passes it, with the task's updater, to
 * onUpdateFound, unless no update listener is set.
 */
package app.updater.task;

import app.updater.info.UpdateInfo;

final class NotifyUpdateFoundRunnable implements Runnable {

    private final UpdateTask task;
    private final UpdateInfo info;

    NotifyUpdateFoundRunnable(UpdateTask task, UpdateInfo info) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void run() {
        if (task.updater.getListener() == null)
            return;

        task.updater.getListener().onUpdateFound(info, task.updater);
    }

}
