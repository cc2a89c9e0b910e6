/*
 * Handler on the given looper that processes session refresh messages for a SessionManager. A
 * message keeps the current session alive only while its id matches and the manager is in
 * background with a task running: the end time moves to now, the session is saved and the next
 * refresh is scheduled. In every other case it just flushes the worker, and no further refresh is
 * scheduled from here.
 */
package app.session.lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.deviceparams.common.Strings;

public class SessionHandler extends Handler {
    public final SessionManager manager;

    public SessionHandler(SessionManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Message 1 carries the id of the session to refresh
        if (msg.what == 1) {
            // The instanceof check also rejects a null obj.
            if (SessionManager.getCurrentSession(manager) != null && msg.obj instanceof String) {
                String sessionId = (String) msg.obj;
                boolean isSameSession = Strings.equals(sessionId, SessionManager.getCurrentSession(manager).getSessionId());
                boolean shouldRefreshSession = SessionManager.isInBackground(manager) && SessionManager.isTaskRunning(manager);
                if (isSameSession && shouldRefreshSession) {
                    SessionManager.getCurrentSession(manager).setEndTime(System.currentTimeMillis());
                    SessionManager.getSessionWorker(manager).saveSession(SessionManager.getCurrentSession(manager));
                    SessionManager.scheduleSessionRefresh(manager, sessionId);
                    // Both exits report the message as handled, so the manager is notified whether
                    // or not the session was refreshed.
                    SessionManager.onRefreshHandled(manager);
                    return;
                }
            }
            SessionManager.getSessionWorker(manager).flush();
            SessionManager.onRefreshHandled(manager);
        }
    }
}
