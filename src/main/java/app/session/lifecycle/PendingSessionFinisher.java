/*
 * Runnable that finishes the worker's pending session, if there is one, and then flushes the
 * worker; the flush happens even when nothing is pending.
 */
package app.session.lifecycle;

public class PendingSessionFinisher implements Runnable {

    public final SessionWorker sessionWorker;

    public PendingSessionFinisher(final SessionWorker worker) {
        sessionWorker = worker;
    }

    @Override
    public void run() {
        final Session pendingSession = SessionWorker.getPendingSession(sessionWorker);
        if (pendingSession != null) {
            sessionWorker.finishSession(pendingSession);
        }
        sessionWorker.flush();
    }
}
