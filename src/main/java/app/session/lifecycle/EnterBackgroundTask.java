/*
 * Runnable that moves the session manager into background state at a given entry time, tagged with
 * a source label. It acts only on the first entry: it resets background state, schedules the
 * pending-session flush, records the time and sets the flag. If a task is already running, it
 * opens a new session at that time and starts its periodic refresh.
 */
package app.session.lifecycle;

import app.deviceparams.common.MainHandler;
import app.deviceparams.logging.SessionLogger;

public class EnterBackgroundTask implements Runnable {
    public final SessionManager manager;
    public final long enterTime;
    public final String source;

    public EnterBackgroundTask(SessionManager manager, long time, String source) {
        this.manager = manager;
        enterTime = time;
        this.source = source;
    }

    @Override
    public void run() {
        SessionLogger.d("onEnterBg");
        // Repeated enter events while already in background are ignored.
        if (!SessionManager.isInBackground(manager)) {
            SessionManager.resetBackgroundState(manager);
            // Fires just after the 30000 ms window that ExitBackgroundTask uses to discard
            // sessions, so pending sessions are finished only once a quick return can no longer
            // drop them.
            MainHandler.getInst().runDelayed(SessionManager.getFirePendingSessionsTask(manager), 30010L);
            SessionManager.setEnterBackgroundTime(manager, enterTime);
            SessionManager.setInBackground(manager, true);

            if (SessionManager.isTaskRunning(manager)) {
                SessionManager.setTaskSessionCreated(manager, true);

                if (SessionManager.getCurrentSession(manager) != null) {
                    SessionLogger.w("enter bg , bug there is already a bg task is running");
                }
                SessionLogger.i("task is running , so create a new task session");
                SessionManager.setCurrentSession(manager, new Session(enterTime));
                SessionManager.getCurrentSession(manager).setStartSource(source);
                SessionManager.scheduleSessionRefresh(manager, SessionManager.getCurrentSession(manager).getSessionId());
            }
        }
    }
}
