package app.session.lifecycle;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.deviceparams.common.MainHandler;

/**
 * Background-task sessions: while the app is in the background and a task (such as playback)
 * runs, the time is kept as a session. Entering and leaving the background and the task pausing
 * are handled by EnterBackgroundTask, ExitBackgroundTask and PauseTask on the main thread; an
 * open session's end time is refreshed every 5 s on the session thread (SessionHandler). Sessions
 * left open by a previous run are finished 30 s after entering the background.
 */
public class SessionManager {

    static final long REFRESH_INTERVAL = 5000L;

    private final SessionWorker mSessionWorker;
    private final SessionHandler mHandler;
    private final List<Session> mPendingSessions = new ArrayList<>();
    private final Runnable mFirePendingSessionsTask = new FirePendingSessionsTask(this);
    private final Runnable mCloseSessionTask = new Runnable() {
        @Override
        public void run() {
            Session session = mCurrentSession;
            if (session != null) {
                mSessionWorker.finishSession(session);
                mSessionWorker.flush();
                mCurrentSession = null;
            }
        }
    };

    private Session mCurrentSession;
    private boolean mTaskRunning;
    private boolean mInBackground;
    private boolean mPendingSessionsFired;
    private boolean mTaskSessionCreated;
    private long mEnterBackgroundTime;
    private int mRefreshCount;

    public SessionManager(Context context) {
        mSessionWorker = new SessionWorker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        HandlerThread thread = new HandlerThread("bg_session");
        thread.start();
        mHandler = new SessionHandler(this, thread.getLooper());
        Session pending = SessionWorker.getPendingSession(mSessionWorker);
        if (pending != null) {
            mPendingSessions.add(pending);
        }
    }

    // ---- entry points ----

    public void onEnterBackground(String source) {
        MainHandler.getInst().run(new EnterBackgroundTask(this, System.currentTimeMillis(), source));
    }

    public void onExitBackground(String source) {
        MainHandler.getInst().run(new ExitBackgroundTask(this, System.currentTimeMillis(), source));
    }

    public void onTaskResume() {
        MainHandler.getInst().run(new Runnable() {
            @Override
            public void run() {
                mTaskRunning = true;
            }
        });
    }

    public void onTaskPause() {
        MainHandler.getInst().run(new PauseTask(this, System.currentTimeMillis()));
    }

    // ---- state used by the tasks ----

    public static boolean isTaskRunning(SessionManager manager) {
        return manager.mTaskRunning;
    }

    public static void setTaskRunning(SessionManager manager, boolean running) {
        manager.mTaskRunning = running;
    }

    public static boolean isInBackground(SessionManager manager) {
        return manager.mInBackground;
    }

    public static void setInBackground(SessionManager manager, boolean inBackground) {
        manager.mInBackground = inBackground;
    }

    public static Session getCurrentSession(SessionManager manager) {
        return manager.mCurrentSession;
    }

    public static void setCurrentSession(SessionManager manager, Session session) {
        manager.mCurrentSession = session;
    }

    public static Runnable getCloseSessionTask(SessionManager manager) {
        return manager.mCloseSessionTask;
    }

    public static Runnable getFirePendingSessionsTask(SessionManager manager) {
        return manager.mFirePendingSessionsTask;
    }

    public static SessionWorker getSessionWorker(SessionManager manager) {
        return manager.mSessionWorker;
    }

    public static List<Session> getPendingSessions(SessionManager manager) {
        return manager.mPendingSessions;
    }

    public static void setPendingSessionsFired(SessionManager manager, boolean fired) {
        manager.mPendingSessionsFired = fired;
    }

    public static void setTaskSessionCreated(SessionManager manager, boolean created) {
        manager.mTaskSessionCreated = created;
    }

    /** A task session was made in this background stay, so leaving it closes the session. */
    public static boolean shouldCloseSessionOnExit(SessionManager manager) {
        return manager.mTaskSessionCreated;
    }

    public static long getEnterBackgroundTime(SessionManager manager) {
        return manager.mEnterBackgroundTime;
    }

    public static void setEnterBackgroundTime(SessionManager manager, long time) {
        manager.mEnterBackgroundTime = time;
    }

    public static void resetBackgroundState(SessionManager manager) {
        manager.mTaskSessionCreated = false;
        manager.mPendingSessionsFired = false;
    }

    public static void scheduleSessionRefresh(SessionManager manager, String sessionId) {
        Message msg = manager.mHandler.obtainMessage(1, sessionId);
        manager.mHandler.sendMessageDelayed(msg, REFRESH_INTERVAL);
    }

    public static void stopSessionRefresh(SessionManager manager) {
        manager.mHandler.removeMessages(1);
    }

    public static void onRefreshHandled(SessionManager manager) {
        manager.mRefreshCount++;
    }
}
