/*
 * Runnable that takes the session manager out of background state at a given exit time. It cancels
 * the delayed flush and close tasks, stops refresh and flushes the worker. Then, if the manager
 * says to close on exit, it either discards everything or finishes the current session and fires
 * the pending ones. Background state is reset last.
 */
package app.session.lifecycle;

import app.deviceparams.common.MainHandler;
import app.deviceparams.logging.SessionLogger;

public class ExitBackgroundTask implements Runnable {

    public final long exitTime;
    public final SessionManager manager;
    public final String source;

    public ExitBackgroundTask(SessionManager manager, long time, String source) {
        this.manager = manager;
        exitTime = time;
        this.source = source;
    }

    @Override
    public void run() {
        SessionLogger.d("onExitBg");
        if (SessionManager.isInBackground(manager)) {
            SessionManager.setInBackground(manager, false);
            MainHandler.getInst().removeCallbacks(SessionManager.getFirePendingSessionsTask(manager));
            MainHandler.getInst().removeCallbacks(SessionManager.getCloseSessionTask(manager));
            SessionManager.stopSessionRefresh(manager);
            SessionManager.getSessionWorker(manager).flush();

            if (SessionManager.shouldCloseSessionOnExit(manager)) {
                // Example: entering at 1000 and exiting at 25000 gives 24000, within the window,
                // so pending and current sessions are dropped rather than finished.
                if (exitTime - SessionManager.getEnterBackgroundTime(manager) <= 30000) {
                    SessionLogger.i("time diff is less than " +30000 + " , so clear current session");
                    SessionManager.getPendingSessions(manager).clear();
                    SessionManager.setCurrentSession(manager, null);
                } else {
                    if (SessionManager.getCurrentSession(manager) != null) {
                        SessionLogger.i("close current session");
                        // End source and end time are overwritten only while a task runs;
                        // otherwise the session keeps its earlier end time, such as the one
                        // PauseTask sets.
                        if (SessionManager.isTaskRunning(manager)) {
                            SessionManager.getCurrentSession(manager).setEndSource(source);
                            SessionManager.getCurrentSession(manager).setEndTime(exitTime);
                        }
                        SessionManager.getSessionWorker(manager).finishSession(SessionManager.getCurrentSession(manager));
                        SessionManager.setCurrentSession(manager, null);
                    }

                    SessionManager.getFirePendingSessionsTask(manager).run();
                }
            }
            SessionManager.resetBackgroundState(manager);
        }
    }
}
