/*
 * Periodic job that moves per-type logs into the pending queue once a log config exists, then
 * drains pending logs. It reposts itself on the manager's handler every 30000.
 */
package app.crash;

import crash.core.CrashGlobals;

public class PeriodicFlushTask implements Runnable {

    public final LogQueueManager manager;

    public PeriodicFlushTask(LogQueueManager manager){
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!LogQueueManager.logQueuesByType.isEmpty() && CrashGlobals.getConfig().getLogConfig() != null) {
            LogQueueManager.flushQueues();
        }
        manager.drainPending();
        LogQueueManager.getHandler(manager).postDelayed(LogQueueManager.getFlushRunnable(manager), 30000L);
    }
}
