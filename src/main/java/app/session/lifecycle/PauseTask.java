/*
 * Runnable that handles a task pause at a given time. It acts only if a task was running, and it
 * clears that flag. When the manager is also in background with a current session, it stamps the
 * end time, schedules the close task 15000 ms later, saves the session and stops refresh.
 */
package app.session.lifecycle;

import app.deviceparams.common.MainHandler;
import app.deviceparams.logging.SessionLogger;

public class PauseTask implements Runnable {

    public final SessionManager manager;
    public final long pauseTime;

    public PauseTask(SessionManager manager, long time) {
        this.manager = manager;
        this.pauseTime = time;
    }

    @Override
    public void run() {
        if (SessionManager.isTaskRunning(manager)) {
            SessionLogger.d("onTaskPause");
            SessionManager.setTaskRunning(manager, false);
            if (SessionManager.isInBackground(manager)) {
                if (SessionManager.getCurrentSession(manager) != null) {
                    SessionLogger.i("wait " + 15000 + " to close current session");
                    SessionManager.getCurrentSession(manager).setEndTime(pauseTime);
                    MainHandler.getInst().runDelayed(SessionManager.getCloseSessionTask(manager), 15000L);
                    SessionManager.getSessionWorker(manager).saveSession(SessionManager.getCurrentSession(manager));
                    SessionManager.stopSessionRefresh(manager);
                } else {
                    SessionLogger.w("onTaskPause when bg, but no session available");
                }
            }
        }
    }
}
