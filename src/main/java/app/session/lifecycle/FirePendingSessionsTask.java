/*
 * Finishes every pending session through the manager's worker after marking pending sessions as
 * fired, then empties the list.
 */
package app.session.lifecycle;

import java.util.ArrayList;

import app.deviceparams.logging.SessionLogger;

public class FirePendingSessionsTask implements Runnable {

    public final SessionManager manager;

    public FirePendingSessionsTask(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        SessionManager.setPendingSessionsFired(manager, true);
        SessionLogger.i("fire pending Sessions");
        // Looping over a copy keeps changes to the live list during finishSession from disturbing
        // the iteration.
        ArrayList<Session> pendingCopy =
                new ArrayList<>(SessionManager.getPendingSessions(manager));
        for (Session session : pendingCopy) {
            SessionManager.getSessionWorker(manager).finishSession(session);
        }
        SessionManager.getPendingSessions(manager).clear();
    }
}
