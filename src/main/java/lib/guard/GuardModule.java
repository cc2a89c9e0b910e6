package lib.guard;

import android.app.Application;

import com.bytedance.platform.godzilla.plugin.StartType;

/**
 * One part of the crash guard. A module with no start type is started by CrashGuard.start();
 * one with a start type waits for CrashGuard.register(thatType).
 */
public abstract class GuardModule {

    protected Application application;
    private boolean started;

    public abstract String getName();

    public StartType getStartType() {
        return null;
    }

    public void init(Application application) {
        this.application = application;
    }

    public final synchronized void startOnce() {
        if (!started) {
            started = true;
            start();
        }
    }

    protected abstract void start();
}
